package com.renrenex.layout.collagemaker.grid;

import android.app.Application;

import org.koin.core.context.GlobalContext;

import app.state.ActionHandler;

public final class MyApp extends Application {

	@Override
	public final void onCreate() {
		super.onCreate();
		ActionHandler handler = new ActionHandler(4, this);
		// GlobalContext checks and sets the running application under its lock. A second start
		// throws "A Koin Application has already been started" instead of replacing it.
		GlobalContext.INSTANCE.startKoin(handler);
	}

	@Override
	public final void onTerminate() {
		// Only an emulated process calls this (the host ends each run with it): Koin's global
		// application ends with this one, so the next start is a first start again.
		GlobalContext.INSTANCE.stopKoin();
		super.onTerminate();
	}
}

package com.renrenex.layout.collagemaker.grid;

import android.app.Application;

import container.AppContainer;

import errors.AppException;

import app.holder.ComponentHolder;

import app.state.ActionHandler;

public final class MyApp extends Application {

	@Override
	public final void onCreate() {
		super.onCreate();
		ActionHandler handler = new ActionHandler(4, this);
		ComponentHolder holder = ComponentHolder.INSTANCE;
		// Holding holder's lock makes checking and setting factory a single step. A second start
		// throws AppException instead of replacing factory.
		synchronized (holder) {
			AppContainer koinApplication = new AppContainer();
			if (ComponentHolder.factory == null) {
				ComponentHolder.factory = koinApplication.factory;
				handler.invoke(koinApplication);
				koinApplication.start();
				return;
			}

			throw new AppException("A Koin Application has already been started", 6);
		}
	}
}

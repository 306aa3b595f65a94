package app.session2;

import android.util.Log;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import suspending.SuspendBlock;

/**
 * Suspend lambda that takes an error message, logs it and completes with Unit.
 */
public final class ConfigFetchErrorLogger extends SuspendBlock implements Function2 {
    public Object errorMessage;

    public ConfigFetchErrorLogger(Continuation continuation) {
        super(2, continuation);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        ConfigFetchErrorLogger configFetchErrorLogger = new ConfigFetchErrorLogger(continuation);
        configFetchErrorLogger.errorMessage = value;
        return configFetchErrorLogger;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        // Each call binds the message to a fresh copy, so the original instance carries no
        // per-call state.
        ConfigFetchErrorLogger configFetchErrorLogger = (ConfigFetchErrorLogger) create((String) first, (Continuation) second);
        Unit unit = Unit.INSTANCE;
        configFetchErrorLogger.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(value);
        // The failure is only logged, not rethrown.
        Log.e("SessionConfigFetcher", "Error failing to fetch the remote configs: " + ((String) this.errorMessage));
        return Unit.INSTANCE;
    }
}

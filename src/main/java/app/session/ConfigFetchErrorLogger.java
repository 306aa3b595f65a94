/*
 * A two-argument suspend lambda that logs a failed remote-config fetch. invoke makes a fresh copy
 * through create, storing its first argument, cast to String, as errorMessage. It then runs
 * invokeSuspend once and returns Unit without suspending. invokeSuspend writes the message at
 * error level under the tag SessionConfigFetcher.
 */
package app.session;

import android.util.Log;

import core.UnitValue;

import coroutine.SuspendContinuation;

import functions.TwoArgFunction;

import intrinsics.CoroutineMarker;

import suspending.SuspendBlock;

public final class ConfigFetchErrorLogger extends SuspendBlock implements TwoArgFunction {
    public Object errorMessage;

    public ConfigFetchErrorLogger(SuspendContinuation continuation) {
        // Arity 2 matches invoke's two arguments.
        super(2, continuation);
    }

    @Override
    public final SuspendContinuation create(Object value, SuspendContinuation continuation) {
        ConfigFetchErrorLogger configFetchErrorLogger = new ConfigFetchErrorLogger(continuation);
        configFetchErrorLogger.errorMessage = value;
        return configFetchErrorLogger;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        ConfigFetchErrorLogger configFetchErrorLogger = (ConfigFetchErrorLogger) create((String) first, (SuspendContinuation) second);
        UnitValue unit = UnitValue.INSTANCE;
        configFetchErrorLogger.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        CoroutineMarker suspended = CoroutineMarker.COROUTINE_SUSPENDED;
        com.bumptech.glide.d_2.N(value);
        Log.e("SessionConfigFetcher", "Error failing to fetch the remote configs: " + ((String) this.errorMessage));
        return UnitValue.INSTANCE;
    }
}

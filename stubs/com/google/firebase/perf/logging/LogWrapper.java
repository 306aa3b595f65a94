package com.google.firebase.perf.logging;

/**
 * Stand-in for Firebase Performance's LogWrapper, the shared holder of its log output. There is no
 * performance service here; the app's PerfLogger writes its messages to the log itself.
 */
public final class LogWrapper {
    public static LogWrapper instance;
}

package app.util;

import android.util.Log;

import com.google.firebase.perf.logging.LogWrapper;

import java.util.Locale;

/**
 * Can be used for logging important information about Performance Monitoring SDK to reduce the
 * amount of repeated code.
 *
 */
public final class PerfLogger {

  public final LogWrapper logWrapper;

  public boolean enabled = false;

  public static volatile PerfLogger instance;

  /**
   * Creates LogWrapper.instance on first use under the LogWrapper class lock, so concurrent
   * constructors share one wrapper instead of building two.
   */
  public PerfLogger() {
    LogWrapper resolver;
    synchronized (LogWrapper.class) {
      if (LogWrapper.instance == null) {
        LogWrapper.instance = new LogWrapper();
      }
      resolver = LogWrapper.instance;
    }
    logWrapper = resolver;
  }

  /**
   * Returns the singleton instance of PerfLogger.
   *
   * @return A singleton instance of PerfLogger.
   */
  public static PerfLogger getInstance() {
    // Double-checked locking relies on instance being volatile, so a thread that reads a non-null
    // value also sees a fully constructed logger.
    if (instance == null) {
      synchronized (PerfLogger.class) {
        if (instance == null) {
          instance = new PerfLogger();
        }
      }
    }
    return instance;
  }

  /**
   * Every method returns at once while enabled is false, its initial value, so no formatting work
   * happens then. Locale.ENGLISH keeps number formatting the same on every device.
   */
  public void debugFormat(String pattern, Object... args) {
    if (!enabled) {
      return;
    }
    String message = String.format(Locale.ENGLISH, pattern, args);
    debug(message);
  }

  public void infoFormat(String pattern, Object... args) {
    if (!enabled) {
      return;
    }
    String message = String.format(Locale.ENGLISH, pattern, args);
    logWrapper.getClass();
    Log.i("FirebasePerformance", message);
  }

  public void errorFormat(String pattern, Object... args) {
    if (!enabled) {
      return;
    }
    String message = String.format(Locale.ENGLISH, pattern, args);
    logWrapper.getClass();
    Log.e("FirebasePerformance", message);
  }

  public void warnFormat(String pattern, Object... args) {
    if (!enabled) {
      return;
    }
    String message = String.format(Locale.ENGLISH, pattern, args);
    warn(message);
  }

  public void debug(String message) {
    if (!enabled) {
      return;
    }
    logWrapper.getClass();
    Log.d("FirebasePerformance", message);
  }

  public void warn(String message) {
    if (!enabled) {
      return;
    }
    logWrapper.getClass();
    Log.w("FirebasePerformance", message);
  }
}

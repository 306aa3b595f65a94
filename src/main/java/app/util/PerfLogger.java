package app.util;

import android.util.Log;

import java.util.Locale;

/**
 * Can be used for logging important information about Performance Monitoring SDK to reduce the
 * amount of repeated code.
 *
 */
public final class PerfLogger {

  public final SharedUtils configResolver;

  public boolean enabled = false;

  public static volatile PerfLogger instance;

  /**
   * Creates SharedUtils.instance on first use under the SharedUtils class lock, so concurrent
   * constructors share one resolver instead of building two.
   */
  public PerfLogger() {
    SharedUtils resolver;
    synchronized (SharedUtils.class) {
      if (SharedUtils.instance == null) {
        SharedUtils.instance = new SharedUtils(0);
      }
      resolver = SharedUtils.instance;
    }
    configResolver = resolver;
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
    configResolver.getClass();
    Log.i("FirebasePerformance", message);
  }

  public void errorFormat(String pattern, Object... args) {
    if (!enabled) {
      return;
    }
    String message = String.format(Locale.ENGLISH, pattern, args);
    configResolver.getClass();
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
    configResolver.getClass();
    Log.d("FirebasePerformance", message);
  }

  public void warn(String message) {
    if (!enabled) {
      return;
    }
    configResolver.getClass();
    Log.w("FirebasePerformance", message);
  }
}

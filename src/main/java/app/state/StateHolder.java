/*
 * Holds one shared ViewUtils instance, created when the class is first loaded.
 */
package app.state;

import app.utils.ViewUtils;

public abstract class StateHolder {
  public static final ViewUtils DEFAULT;

  static {
    DEFAULT = new ViewUtils();
  }
}

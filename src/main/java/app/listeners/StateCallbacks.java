/*
 * Callback contract fired when a state is shown, hidden or reset.
 */
package app.listeners;

public interface StateCallbacks {
  
  void onStateShown();
  
  void onStateHidden();
  
  void onStateReset();
}

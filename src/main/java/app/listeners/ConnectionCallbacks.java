/*
 * Callback contract for connection events: connect, disconnect, error and retry.
 */
package app.listeners;

public interface ConnectionCallbacks {

  void onConnected();

  void onDisconnected();

  void onConnectionError();

  void onRetry();
}

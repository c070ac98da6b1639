/*
 * Callback with a single argument-less onReady method.
 */
package app.ui;

public interface ReadyListener {
  void onReady();
}

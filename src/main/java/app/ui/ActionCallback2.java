/*
 * Single no-argument callback, run when an action fires.
 */
package app.ui;

public interface ActionCallback2 {
  void onAction();
}

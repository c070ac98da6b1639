/*
 * Callback that receives whether a requested camera autofocus succeeded.
 */
package app.ui;

public abstract interface AutoFocusListener
{
  public abstract void onFocusResult(boolean result);
}

/*
 * Observable whose change flag stays set, so notifyObservers reaches observers on every call
 * through the shared instance.
 */
package app.ui;

import java.util.Observable;

public class ChangeSignal extends Observable {

  public static final ChangeSignal INSTANCE = new ChangeSignal();

  @Override
  protected synchronized void clearChanged() {}

  public ChangeSignal() {
    setChanged();
  }

  @Override
  public synchronized boolean hasChanged() {
    return true;
  }

}

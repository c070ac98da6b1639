/*
 * A stateless Dagger factory returning a new PayeeViewModel from each get, with one shared factory
 * INSTANCE handed out by create.
 */
package app.ui;

import dagger.internal.Factory;

public final class WrapperFactory implements Factory {
  private static final WrapperFactory INSTANCE = new WrapperFactory();

  @Override
  public Object get() {
    return newPayeeViewModel();
  }

  public PayeeViewModel newPayeeViewModel() {
    return new PayeeViewModel();
  }

  public static WrapperFactory create() {
    return INSTANCE;
  }

  public static PayeeViewModel createPayeeViewModel() {
    return new PayeeViewModel();
  }
}

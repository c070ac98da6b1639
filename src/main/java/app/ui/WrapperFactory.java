package app.ui;

import app.ui.hZd;

/**
 * Shared stateless factory; every call creates a new PayeeViewModel.
 */
public final class WrapperFactory implements hZd {
  private static final WrapperFactory INSTANCE = new WrapperFactory();

  @Override
  public Object MediaBrowserCompatCustomActionResultReceiver() {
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

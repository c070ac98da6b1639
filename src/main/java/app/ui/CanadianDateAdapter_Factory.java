package app.ui;

import dagger.internal.Factory;

/** Creates the CanadianDateAdapter through its injected constructor. */
public final class CanadianDateAdapter_Factory implements Factory<CanadianDateAdapter> {
  private static final CanadianDateAdapter_Factory INSTANCE = new CanadianDateAdapter_Factory();

  @Override
  public CanadianDateAdapter get() {
    return newInstance();
  }

  public static CanadianDateAdapter_Factory create() {
    return INSTANCE;
  }

  public static CanadianDateAdapter newInstance() {
    return new CanadianDateAdapter();
  }
}

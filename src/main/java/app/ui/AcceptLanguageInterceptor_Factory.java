package app.ui;

import dagger.internal.Factory;

/** Creates the AcceptLanguageInterceptor through its injected constructor. */
public final class AcceptLanguageInterceptor_Factory implements Factory<AcceptLanguageInterceptor> {
  private static final AcceptLanguageInterceptor_Factory INSTANCE = new AcceptLanguageInterceptor_Factory();

  @Override
  public AcceptLanguageInterceptor get() {
    return newInstance();
  }

  public static AcceptLanguageInterceptor_Factory create() {
    return INSTANCE;
  }

  public static AcceptLanguageInterceptor newInstance() {
    return new AcceptLanguageInterceptor();
  }
}

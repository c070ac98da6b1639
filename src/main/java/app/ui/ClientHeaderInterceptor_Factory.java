package app.ui;

import android.content.Context;
import dagger.internal.Factory;
import javax.inject.Provider;

/** Creates the ClientHeaderInterceptor through its injected constructor. */
public final class ClientHeaderInterceptor_Factory implements Factory<ClientHeaderInterceptor> {
  private final Provider<Context> contextProvider;

  public ClientHeaderInterceptor_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ClientHeaderInterceptor get() {
    return newInstance(contextProvider.get());
  }

  public static ClientHeaderInterceptor_Factory create(Provider<Context> contextProvider) {
    return new ClientHeaderInterceptor_Factory(contextProvider);
  }

  public static ClientHeaderInterceptor newInstance(Context context) {
    return new ClientHeaderInterceptor(context);
  }
}

/*
 * Dagger factory that builds a StatementDownloader from a StatementService provider and an Android
 * Context provider. Each get() call resolves both providers and returns a new downloader. The
 * static create and newInstance methods let generated code build the factory or the downloader
 * without going through get().
 */
package app.ui;

import android.content.Context;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class StatementDataFactory implements Factory {
  private final Provider<StatementService> statementService;

  private final Provider<Context> context;

  public StatementDataFactory(Provider<StatementService> statementService, Provider<Context> context) {
    this.statementService=statementService;
    this.context=context;
  }

  public StatementDownloader createDownloader() {
    // The providers are read at call time, not in the constructor, so each downloader gets
    // whatever the providers supply at that moment.
    return newInstance(statementService.get(), context.get());
  }

  public static StatementDataFactory create(Provider<StatementService> statementService,
      Provider<Context> context) {
    return new StatementDataFactory(statementService, context);
  }

  public static StatementDownloader newInstance(StatementService statementService, Context context) {
    return new StatementDownloader(statementService, context);
  }

  @Override
  public Object get() {
    return createDownloader();
  }
}

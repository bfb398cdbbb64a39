/*
 * Turns the Application supplied by its provider into the Context the module returns, and rejects
 * a null result. get resolves the application on each call, while the static methods let callers
 * wire the factory or call the module directly.
 */
package ru.torbetra.analytics.impl.funnel.di;

import android.app.Application;
import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class FunnelModule_Companion_ProvideContextFactory implements Factory<Context> {
  private final Provider<Application> applicationProvider;

  public FunnelModule_Companion_ProvideContextFactory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Context get() {
    return provideContext(applicationProvider.get());
  }

  public static FunnelModule_Companion_ProvideContextFactory create(
      Provider<Application> applicationProvider) {
    return new FunnelModule_Companion_ProvideContextFactory(applicationProvider);
  }

  public static Context provideContext(Application application) {
    // Nothing is cached here. The funnel component wraps this factory in DoubleCheck so that one
    // Context is shared.
    return Preconditions.checkNotNullFromProvides(FunnelModule.Companion.provideContext(application));
  }
}

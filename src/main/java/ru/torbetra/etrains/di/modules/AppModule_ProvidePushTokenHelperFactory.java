/*
 * Provides IPushTokenHelper by passing a Context, taken fresh from its provider on each get(), to
 * AppModule.providePushTokenHelper. The call path runs get(), then provideInstance, then
 * proxyProvidePushTokenHelper. The result is checked for null before it is returned.
 */
package ru.torbetra.etrains.di.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.torbetra.etrains.helpers.push.IPushTokenHelper;

public final class AppModule_ProvidePushTokenHelperFactory implements Factory<IPushTokenHelper> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvidePushTokenHelperFactory(AppModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public IPushTokenHelper get() {
    return provideInstance(module, contextProvider);
  }

  public static IPushTokenHelper provideInstance(AppModule module,
      Provider<Context> contextProvider) {
    return proxyProvidePushTokenHelper(module, contextProvider.get());
  }

  public static AppModule_ProvidePushTokenHelperFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvidePushTokenHelperFactory(module, contextProvider);
  }

  public static IPushTokenHelper proxyProvidePushTokenHelper(AppModule instance, Context context) {
    // A null helper from the module raises NullPointerException with this message; the context
    // itself is passed on without a check.
    return Preconditions.checkNotNull(instance.providePushTokenHelper(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}

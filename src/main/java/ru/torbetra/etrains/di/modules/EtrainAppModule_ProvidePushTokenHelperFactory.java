/*
 * Supplies the IPushTokenHelper from a Context. get() resolves the Context, and the static
 * providePushTokenHelper asks EtrainAppModule for the helper, refusing a null. The result is
 * exposed only through the IPushTokenHelper interface, so consumers do not depend on the concrete
 * class the module returns.
 */
package ru.torbetra.etrains.di.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.torbetra.etrains.helpers.push.IPushTokenHelper;

public final class EtrainAppModule_ProvidePushTokenHelperFactory implements Factory<IPushTokenHelper> {
  private final EtrainAppModule module;

  /**
   * Queried on each get(), never at construction.
   */
  private final Provider<Context> contextProvider;

  public EtrainAppModule_ProvidePushTokenHelperFactory(EtrainAppModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public IPushTokenHelper get() {
    return providePushTokenHelper(module, contextProvider.get());
  }

  public static EtrainAppModule_ProvidePushTokenHelperFactory create(EtrainAppModule module,
      Provider<Context> contextProvider) {
    return new EtrainAppModule_ProvidePushTokenHelperFactory(module, contextProvider);
  }

  public static IPushTokenHelper providePushTokenHelper(EtrainAppModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.providePushTokenHelper(context));
  }
}

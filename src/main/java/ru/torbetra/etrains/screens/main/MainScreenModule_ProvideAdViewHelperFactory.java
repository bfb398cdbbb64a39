/*
 * Wraps MainScreenModule.provideAdViewHelper in a Factory that pulls a Context from its provider
 * on each get and passes it to the module. The static provideAdViewHelper makes the call and
 * throws a NullPointerException if the module yields null. create builds a factory from a module
 * and a context provider.
 */
package ru.torbetra.etrains.screens.main;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.torbetra.etrains.helpers.ad.AdViewHelper;

public final class MainScreenModule_ProvideAdViewHelperFactory implements Factory<AdViewHelper> {
  private final MainScreenModule module;

  private final Provider<Context> contextProvider;

  public MainScreenModule_ProvideAdViewHelperFactory(MainScreenModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AdViewHelper get() {
    return provideAdViewHelper(module, contextProvider.get());
  }

  public static MainScreenModule_ProvideAdViewHelperFactory create(MainScreenModule module,
      Provider<Context> contextProvider) {
    return new MainScreenModule_ProvideAdViewHelperFactory(module, contextProvider);
  }

  public static AdViewHelper provideAdViewHelper(MainScreenModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideAdViewHelper(context));
  }
}

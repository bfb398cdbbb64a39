/*
 * Wraps AppModule.provideAdInitHelper as a Factory for IAdInitHelper. get() goes through
 * provideInstance to proxyProvideAdInitHelper, which calls the module with no arguments on every
 * request.
 */
package ru.torbetra.etrains.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.torbetra.etrains.helpers.ad.IAdInitHelper;

public final class AppModule_ProvideAdInitHelperFactory implements Factory<IAdInitHelper> {
  private final AppModule module;

  public AppModule_ProvideAdInitHelperFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public IAdInitHelper get() {
    return provideInstance(module);
  }

  public static IAdInitHelper provideInstance(AppModule module) {
    return proxyProvideAdInitHelper(module);
  }

  public static AppModule_ProvideAdInitHelperFactory create(AppModule module) {
    return new AppModule_ProvideAdInitHelperFactory(module);
  }

  public static IAdInitHelper proxyProvideAdInitHelper(AppModule instance) {
    // Turns a null from the module into a NullPointerException with this message instead of
    // returning it.
    return Preconditions.checkNotNull(instance.provideAdInitHelper(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

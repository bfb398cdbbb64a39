/*
 * Derives TutuCoreComponent from the SetupCoreApi made by the core component factory, passing it
 * to CommonAppModule.providePublicCoreApi. A get() here therefore resolves the whole core chain
 * first, and checkNotNullFromProvides throws NullPointerException if the module returns null.
 */
package ru.torbetra.app.init.impl.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.torbetra.core.di.TutuCoreComponent;

public final class CommonAppModule_ProvidePublicCoreApiFactory implements Factory<TutuCoreComponent> {
  private final CommonAppModule module;

  private final Provider<SetupCoreApi> setupApiProvider;

  public CommonAppModule_ProvidePublicCoreApiFactory(CommonAppModule module,
      Provider<SetupCoreApi> setupApiProvider) {
    this.module = module;
    this.setupApiProvider = setupApiProvider;
  }

  @Override
  public TutuCoreComponent get() {
    // setupApiProvider.get() runs before the module method, so any failure building SetupCoreApi
    // surfaces from this call.
    return providePublicCoreApi(module, setupApiProvider.get());
  }

  public static CommonAppModule_ProvidePublicCoreApiFactory create(CommonAppModule module,
      Provider<SetupCoreApi> setupApiProvider) {
    return new CommonAppModule_ProvidePublicCoreApiFactory(module, setupApiProvider);
  }

  public static TutuCoreComponent providePublicCoreApi(CommonAppModule instance,
      SetupCoreApi setupApi) {
    return Preconditions.checkNotNullFromProvides(instance.providePublicCoreApi(setupApi));
  }
}

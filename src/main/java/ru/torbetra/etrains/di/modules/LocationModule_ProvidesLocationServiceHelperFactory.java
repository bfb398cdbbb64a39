/*
 * Exposes LocationModule.providesLocationServiceHelper as a Factory for ILocationServiceHelper,
 * the same type the LocationHelper factory takes as input. get() fetches a Context and passes it
 * with the module through provideInstance to proxyProvidesLocationServiceHelper. It then returns
 * the module's result after a null check.
 */
package ru.torbetra.etrains.di.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.torbetra.etrains.helpers.location.ILocationServiceHelper;

public final class LocationModule_ProvidesLocationServiceHelperFactory implements Factory<ILocationServiceHelper> {
  private final LocationModule module;

  private final Provider<Context> contextProvider;

  public LocationModule_ProvidesLocationServiceHelperFactory(LocationModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ILocationServiceHelper get() {
    return provideInstance(module, contextProvider);
  }

  public static ILocationServiceHelper provideInstance(LocationModule module,
      Provider<Context> contextProvider) {
    return proxyProvidesLocationServiceHelper(module, contextProvider.get());
  }

  public static LocationModule_ProvidesLocationServiceHelperFactory create(LocationModule module,
      Provider<Context> contextProvider) {
    return new LocationModule_ProvidesLocationServiceHelperFactory(module, contextProvider);
  }

  public static ILocationServiceHelper proxyProvidesLocationServiceHelper(LocationModule instance,
      Context context) {
    // A null service helper is turned into a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.providesLocationServiceHelper(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}

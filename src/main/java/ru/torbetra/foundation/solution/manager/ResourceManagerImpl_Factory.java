/*
 * Builds ResourceManagerImpl objects for Dagger from a Context provider; the provider is stored at
 * construction and read only inside get, so a Context is fetched on every get call rather than
 * when the factory is created.
 */
package ru.torbetra.foundation.solution.manager;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ResourceManagerImpl_Factory implements Factory<ResourceManagerImpl> {
  private final Provider<Context> contextProvider;

  public ResourceManagerImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ResourceManagerImpl get() {
    return newInstance(contextProvider.get());
  }

  public static ResourceManagerImpl_Factory create(Provider<Context> contextProvider) {
    return new ResourceManagerImpl_Factory(contextProvider);
  }

  public static ResourceManagerImpl newInstance(Context context) {
    return new ResourceManagerImpl(context);
  }
}

/*
 * Implements the assisted factory interface for SaveVariantWorkerCacheDelegate. create(workData)
 * takes the per-work data at call time and forwards it to the wrapped
 * SaveVariantWorkerCacheDelegate_Factory, which adds the DAO, memory cache and mapper from its own
 * providers.
 */
package ru.torbetra.ab.impl.data.worker;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class SaveVariantWorkerCacheDelegateAssistedFactory_Impl implements SaveVariantWorkerCacheDelegateAssistedFactory {
  private final SaveVariantWorkerCacheDelegate_Factory delegateFactory;

  SaveVariantWorkerCacheDelegateAssistedFactory_Impl(
      SaveVariantWorkerCacheDelegate_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public SaveVariantWorkerCacheDelegate create(SaveVariantWorker.WorkData workData) {
    return delegateFactory.get(workData);
  }

  public static Provider<SaveVariantWorkerCacheDelegateAssistedFactory> create(
      SaveVariantWorkerCacheDelegate_Factory delegateFactory) {
    // Both static create variants wrap a fresh Impl in InstanceFactory, whose get() returns that
    // same Impl every time. They differ only in which Provider interface they return.
    return InstanceFactory.create(new SaveVariantWorkerCacheDelegateAssistedFactory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<SaveVariantWorkerCacheDelegateAssistedFactory> createFactoryProvider(
      SaveVariantWorkerCacheDelegate_Factory delegateFactory) {
    return InstanceFactory.create(new SaveVariantWorkerCacheDelegateAssistedFactory_Impl(delegateFactory));
  }
}

/*
 * Produces a TutuIdAccountManager from an Android Context, the core storage, an account info
 * mapper, an account name creator and an AppType value. The five inputs are fetched from providers
 * at get time and forwarded, in that order, to TutuIdCoreModule.provideTutuIdAccountManager. The
 * static helper then null-checks the result. Construction through create or the constructor only
 * records the providers, so the context and storage are not touched until an account manager is
 * requested.
 */
package ru.torbetra.tutu_id_core.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.torbetra.tutu_id_core.data.datasource.internal.TutuIdAccountManager;
import ru.torbetra.tutu_id_core.data.datasource.internal.TutuIdAccountNameCreator;
import ru.torbetra.tutu_id_core.data.datasource.internal.TutuIdCoreStorage;
import ru.torbetra.tutu_id_core.data.mapper.TutuIdAccountInfoMapper;
import ru.torbetra.tutu_id_core.data.model.AppType;

public final class TutuIdCoreModule_ProvideTutuIdAccountManagerFactory implements Factory<TutuIdAccountManager> {
  private final TutuIdCoreModule module;

  /**
   * Context provider; it is read on every get rather than once at construction.
   */
  private final Provider<Context> contextProvider;

  private final Provider<TutuIdCoreStorage> tutuIdCoreStorageProvider;

  private final Provider<TutuIdAccountInfoMapper> tutuIdAccountInfoMapperProvider;

  private final Provider<TutuIdAccountNameCreator> tutuIdAccountNameCreatorProvider;

  /**
   * The AppType value also comes through a provider, so it is obtained at get time like the other
   * inputs.
   */
  private final Provider<AppType> appTypeProvider;

  public TutuIdCoreModule_ProvideTutuIdAccountManagerFactory(TutuIdCoreModule module,
      Provider<Context> contextProvider, Provider<TutuIdCoreStorage> tutuIdCoreStorageProvider,
      Provider<TutuIdAccountInfoMapper> tutuIdAccountInfoMapperProvider,
      Provider<TutuIdAccountNameCreator> tutuIdAccountNameCreatorProvider,
      Provider<AppType> appTypeProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.tutuIdCoreStorageProvider = tutuIdCoreStorageProvider;
    this.tutuIdAccountInfoMapperProvider = tutuIdAccountInfoMapperProvider;
    this.tutuIdAccountNameCreatorProvider = tutuIdAccountNameCreatorProvider;
    this.appTypeProvider = appTypeProvider;
  }

  @Override
  public TutuIdAccountManager get() {
    // Five provider lookups run left to right, context first and appType last, and then the module
    // method is invoked again. Nothing is cached between calls.
    return provideTutuIdAccountManager(module, contextProvider.get(), tutuIdCoreStorageProvider.get(), tutuIdAccountInfoMapperProvider.get(), tutuIdAccountNameCreatorProvider.get(), appTypeProvider.get());
  }

  public static TutuIdCoreModule_ProvideTutuIdAccountManagerFactory create(TutuIdCoreModule module,
      Provider<Context> contextProvider, Provider<TutuIdCoreStorage> tutuIdCoreStorageProvider,
      Provider<TutuIdAccountInfoMapper> tutuIdAccountInfoMapperProvider,
      Provider<TutuIdAccountNameCreator> tutuIdAccountNameCreatorProvider,
      Provider<AppType> appTypeProvider) {
    return new TutuIdCoreModule_ProvideTutuIdAccountManagerFactory(module, contextProvider, tutuIdCoreStorageProvider, tutuIdAccountInfoMapperProvider, tutuIdAccountNameCreatorProvider, appTypeProvider);
  }

  public static TutuIdAccountManager provideTutuIdAccountManager(TutuIdCoreModule instance,
      Context context, TutuIdCoreStorage tutuIdCoreStorage,
      TutuIdAccountInfoMapper tutuIdAccountInfoMapper,
      TutuIdAccountNameCreator tutuIdAccountNameCreator, AppType appType) {
    // A null result becomes a NullPointerException here rather than passing into injected fields.
    return Preconditions.checkNotNullFromProvides(instance.provideTutuIdAccountManager(context, tutuIdCoreStorage, tutuIdAccountInfoMapper, tutuIdAccountNameCreator, appType));
  }
}

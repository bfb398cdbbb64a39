/*
 * Builds a CommonFlowInteractor on each get() by reading the CommonFlowRepo and TutuIdCoreConfig
 * providers and passing both values to the module's provideCommonFlowInteractor. Nothing is stored
 * between calls apart from the module and the two providers.
 */
package ru.torbetra.tutu_id_core.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.torbetra.tutu_id_core.data.datasource.external.TutuIdCoreConfig;
import ru.torbetra.tutu_id_core.domain.CommonFlowInteractor;
import ru.torbetra.tutu_id_core.domain.repo.CommonFlowRepo;

public final class TutuIdCoreModule_ProvideCommonFlowInteractorFactory implements Factory<CommonFlowInteractor> {
  private final TutuIdCoreModule module;

  private final Provider<CommonFlowRepo> commonFlowRepoProvider;

  private final Provider<TutuIdCoreConfig> coreConfigProvider;

  public TutuIdCoreModule_ProvideCommonFlowInteractorFactory(TutuIdCoreModule module,
      Provider<CommonFlowRepo> commonFlowRepoProvider,
      Provider<TutuIdCoreConfig> coreConfigProvider) {
    this.module = module;
    this.commonFlowRepoProvider = commonFlowRepoProvider;
    this.coreConfigProvider = coreConfigProvider;
  }

  @Override
  public CommonFlowInteractor get() {
    // The repo is fetched before the config, so a failing repo provider stops the call before the
    // config provider is touched.
    return provideCommonFlowInteractor(module, commonFlowRepoProvider.get(), coreConfigProvider.get());
  }

  public static TutuIdCoreModule_ProvideCommonFlowInteractorFactory create(TutuIdCoreModule module,
      Provider<CommonFlowRepo> commonFlowRepoProvider,
      Provider<TutuIdCoreConfig> coreConfigProvider) {
    return new TutuIdCoreModule_ProvideCommonFlowInteractorFactory(module, commonFlowRepoProvider, coreConfigProvider);
  }

  public static CommonFlowInteractor provideCommonFlowInteractor(TutuIdCoreModule instance,
      CommonFlowRepo commonFlowRepo, TutuIdCoreConfig coreConfig) {
    // The module's result is checked for null here, and a null result ends in a
    // NullPointerException rather than being handed to whatever needs the interactor.
    return Preconditions.checkNotNullFromProvides(instance.provideCommonFlowInteractor(commonFlowRepo, coreConfig));
  }
}

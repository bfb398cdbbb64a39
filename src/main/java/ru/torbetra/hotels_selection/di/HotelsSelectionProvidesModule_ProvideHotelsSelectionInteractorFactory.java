/*
 * Builds a HotelsSelectionInteractor for Dagger from five dependencies: a repository, dispatchers,
 * a config, and two flows, one of BduiExtraRequestData and one of ReloadSelection signals. Each
 * get() call pulls a value from every provider and passes them to the module's
 * provideHotelsSelectionInteractor. The factory caches nothing, so repeated calls ask the module
 * for a new result each time. The static create wraps providers into a factory, and the static
 * provide method lets callers pass ready values straight to the module.
 */
package ru.torbetra.hotels_selection.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import kotlinx.coroutines.flow.Flow;

import ru.torbetra.foundation.solution.provider.DispatchersProvider;
import ru.torbetra.hotels_selection.contract.HotelsSelectionConfig;
import ru.torbetra.hotels_selection.contract.HotelsSelectionInput;
import ru.torbetra.hotels_selection.contract.HotelsSelectionSearchParams;
import ru.torbetra.hotels_selection.domain.HotelsSelectionInteractor;
import ru.torbetra.hotels_selection.domain.HotelsSelectionRepository;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class HotelsSelectionProvidesModule_ProvideHotelsSelectionInteractorFactory implements Factory<HotelsSelectionInteractor> {
  // None of these providers is called when the factory is constructed; each is queried only inside
  // get(), once per call.
  private final Provider<HotelsSelectionRepository> repositoryProvider;

  private final Provider<DispatchersProvider> dispatchersProvider;

  private final Provider<HotelsSelectionConfig> configProvider;

  // The provider yields the Flow object itself, not its items, so nothing is collected while the
  // interactor is being built.
  private final Provider<Flow<HotelsSelectionSearchParams.BduiExtraRequestData>> bduiExtraRequestDataProvider;

  private final Provider<Flow<HotelsSelectionInput.ReloadSelection>> reloadSelectionProvider;

  public HotelsSelectionProvidesModule_ProvideHotelsSelectionInteractorFactory(
      Provider<HotelsSelectionRepository> repositoryProvider,
      Provider<DispatchersProvider> dispatchersProvider,
      Provider<HotelsSelectionConfig> configProvider,
      Provider<Flow<HotelsSelectionSearchParams.BduiExtraRequestData>> bduiExtraRequestDataProvider,
      Provider<Flow<HotelsSelectionInput.ReloadSelection>> reloadSelectionProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.configProvider = configProvider;
    this.bduiExtraRequestDataProvider = bduiExtraRequestDataProvider;
    this.reloadSelectionProvider = reloadSelectionProvider;
  }

  @Override
  public HotelsSelectionInteractor get() {
    // Java evaluates these arguments left to right, so the providers are resolved in the same
    // order as the module method's parameters: repository, dispatchers, config, extra request
    // data, reload flow.
    return provideHotelsSelectionInteractor(repositoryProvider.get(), dispatchersProvider.get(), configProvider.get(), bduiExtraRequestDataProvider.get(), reloadSelectionProvider.get());
  }

  public static HotelsSelectionProvidesModule_ProvideHotelsSelectionInteractorFactory create(
      Provider<HotelsSelectionRepository> repositoryProvider,
      Provider<DispatchersProvider> dispatchersProvider,
      Provider<HotelsSelectionConfig> configProvider,
      Provider<Flow<HotelsSelectionSearchParams.BduiExtraRequestData>> bduiExtraRequestDataProvider,
      Provider<Flow<HotelsSelectionInput.ReloadSelection>> reloadSelectionProvider) {
    return new HotelsSelectionProvidesModule_ProvideHotelsSelectionInteractorFactory(repositoryProvider, dispatchersProvider, configProvider, bduiExtraRequestDataProvider, reloadSelectionProvider);
  }

  public static HotelsSelectionInteractor provideHotelsSelectionInteractor(
      HotelsSelectionRepository repository, DispatchersProvider dispatchers,
      HotelsSelectionConfig config,
      Flow<HotelsSelectionSearchParams.BduiExtraRequestData> bduiExtraRequestData,
      Flow<HotelsSelectionInput.ReloadSelection> reloadSelection) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
    // anything injected with this binding never receives a null interactor.
    return Preconditions.checkNotNullFromProvides(HotelsSelectionProvidesModule.INSTANCE.provideHotelsSelectionInteractor(repository, dispatchers, config, bduiExtraRequestData, reloadSelection));
  }
}

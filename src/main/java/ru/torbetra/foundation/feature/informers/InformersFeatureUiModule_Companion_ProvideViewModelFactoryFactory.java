/*
 * Turns a provider of InformersViewModel into a Function0 through the UI module's companion. get
 * hands over the provider object itself rather than a view model, so the module's code decides
 * when view models are obtained.
 */
package ru.torbetra.foundation.feature.informers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import kotlin.jvm.functions.Function0;

import ru.torbetra.foundation.feature.informers.presentation.model.InformersViewModel;

public final class InformersFeatureUiModule_Companion_ProvideViewModelFactoryFactory implements Factory<Function0<InformersViewModel>> {
  private final Provider<InformersViewModel> viewModelProvider;

  public InformersFeatureUiModule_Companion_ProvideViewModelFactoryFactory(
      Provider<InformersViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public Function0<InformersViewModel> get() {
    return provideViewModelFactory(viewModelProvider);
  }

  public static InformersFeatureUiModule_Companion_ProvideViewModelFactoryFactory create(
      Provider<InformersViewModel> viewModelProvider) {
    return new InformersFeatureUiModule_Companion_ProvideViewModelFactoryFactory(viewModelProvider);
  }

  /**
   * The parameter is typed as javax.inject.Provider, which the stored dagger.internal.Provider
   * extends, so the field passes straight through. A null function from the module raises
   * NullPointerException.
   */
  public static Function0<InformersViewModel> provideViewModelFactory(
      javax.inject.Provider<InformersViewModel> viewModelProvider) {
    return Preconditions.checkNotNullFromProvides(InformersFeatureUiModule.Companion.provideViewModelFactory(viewModelProvider));
  }
}

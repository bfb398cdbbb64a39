/*
 * Fills the activity's solution factory, theme provider and view model factory fields, either all
 * together through injectMembers or one at a time through the static setters. The setters assign
 * the fields directly, so those fields must stay visible to this package and cannot be final.
 */
package ru.torbetra.etrains.screens.wizard;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.internal.Provider;

import ru.torbetra.etrain_foundation.ThemeProvider;
import ru.torbetra.etrain_wizard.WizardSolutionFactory;

public final class WizardSolutionActivity_MembersInjector implements MembersInjector<WizardSolutionActivity> {
  private final Provider<WizardSolutionFactory> solutionFactoryProvider;

  private final Provider<ThemeProvider> themeProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public WizardSolutionActivity_MembersInjector(Provider<WizardSolutionFactory> solutionFactoryProvider,
      Provider<ThemeProvider> themeProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.solutionFactoryProvider = solutionFactoryProvider;
    this.themeProvider = themeProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<WizardSolutionActivity> create(Provider<WizardSolutionFactory> solutionFactoryProvider,
      Provider<ThemeProvider> themeProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new WizardSolutionActivity_MembersInjector(solutionFactoryProvider, themeProvider, viewModelFactoryProvider);
  }

  /**
   * Calls get() on each provider at every injection, in the order solution factory, theme, view
   * model factory. If a provider throws, the fields after it stay unset.
   */
  @Override
  public void injectMembers(WizardSolutionActivity instance) {
    injectSolutionFactory(instance, solutionFactoryProvider.get());
    injectThemeProvider(instance, themeProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Can be used alone to set one field from an already built value; it overwrites whatever the
   * field held before.
   */
  public static void injectSolutionFactory(WizardSolutionActivity instance,
      WizardSolutionFactory solutionFactory) {
    instance.solutionFactory = solutionFactory;
  }

  public static void injectThemeProvider(WizardSolutionActivity instance,
      ThemeProvider themeProvider) {
    instance.themeProvider = themeProvider;
  }

  public static void injectViewModelFactory(WizardSolutionActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}

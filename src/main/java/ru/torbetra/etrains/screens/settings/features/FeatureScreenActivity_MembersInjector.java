/*
 * Sets the presenter field of a FeatureScreenActivity, and the presenter type used is the settings
 * screen's contract. injectMembers pulls one presenter from the provider per call. The settings
 * component calls the static injectPresenter directly with a presenter it has already built.
 */
package ru.torbetra.etrains.screens.settings.features;

import dagger.MembersInjector;
import dagger.internal.Provider;

import ru.torbetra.etrains.screens.settings.SettingsScreenContract;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FeatureScreenActivity_MembersInjector implements MembersInjector<FeatureScreenActivity> {
  private final Provider<SettingsScreenContract.Presenter> presenterProvider;

  public FeatureScreenActivity_MembersInjector(Provider<SettingsScreenContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FeatureScreenActivity> create(
      Provider<SettingsScreenContract.Presenter> presenterProvider) {
    return new FeatureScreenActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(FeatureScreenActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(FeatureScreenActivity instance, SettingsScreenContract.Presenter presenter) {
    // A direct field write, so the field must be visible from this package; any earlier value is
    // replaced.
    instance.presenter = presenter;
  }
}

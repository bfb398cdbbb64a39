/*
 * Writes a FeaturesScreenContract presenter into a FeaturesScreenPage. injectMembers takes one
 * presenter from the provider per call. The features component bypasses the provider and calls
 * injectPresenter with a presenter it built itself.
 */
package ru.torbetra.etrains.screens.settings.features;

import dagger.MembersInjector;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FeaturesScreenPage_MembersInjector implements MembersInjector<FeaturesScreenPage> {
  private final Provider<FeaturesScreenContract.Presenter> presenterProvider;

  public FeaturesScreenPage_MembersInjector(Provider<FeaturesScreenContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FeaturesScreenPage> create(
      Provider<FeaturesScreenContract.Presenter> presenterProvider) {
    return new FeaturesScreenPage_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(FeaturesScreenPage instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(FeaturesScreenPage instance, FeaturesScreenContract.Presenter presenter) {
    // A plain field assignment that overwrites any previous presenter; no null check is made here.
    instance.presenter = presenter;
  }
}

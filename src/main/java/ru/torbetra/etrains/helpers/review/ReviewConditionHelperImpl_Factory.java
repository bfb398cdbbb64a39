/*
 * Supplies ReviewConditionHelperImpl to Dagger from three dependencies: app prefs, the review
 * config repo and the flavor helper. On each get() it resolves them and hands them to the
 * constructor through newInstance. Nothing is cached here, so every get() builds a fresh helper.
 */
package ru.torbetra.etrains.helpers.review;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.torbetra.etrains.app.prefs.BaseAppPrefs;
import ru.torbetra.etrains.data.repos.review.AppReviewConfigRepo;
import ru.torbetra.etrains.helpers.FlavorHelper;

public final class ReviewConditionHelperImpl_Factory implements Factory<ReviewConditionHelperImpl> {
  private final Provider<BaseAppPrefs> appPrefsProvider;

  private final Provider<AppReviewConfigRepo> appReviewConfigRepoProvider;

  private final Provider<FlavorHelper> flavorHelperProvider;

  public ReviewConditionHelperImpl_Factory(Provider<BaseAppPrefs> appPrefsProvider,
      Provider<AppReviewConfigRepo> appReviewConfigRepoProvider,
      Provider<FlavorHelper> flavorHelperProvider) {
    this.appPrefsProvider = appPrefsProvider;
    this.appReviewConfigRepoProvider = appReviewConfigRepoProvider;
    this.flavorHelperProvider = flavorHelperProvider;
  }

  @Override
  public ReviewConditionHelperImpl get() {
    // Providers are read in constructor-argument order. Each call asks all three providers again,
    // so whether the dependencies are shared depends on how those providers are scoped.
    return newInstance(appPrefsProvider.get(), appReviewConfigRepoProvider.get(), flavorHelperProvider.get());
  }

  public static ReviewConditionHelperImpl_Factory create(
      Provider<BaseAppPrefs> appPrefsProvider,
      Provider<AppReviewConfigRepo> appReviewConfigRepoProvider,
      Provider<FlavorHelper> flavorHelperProvider) {
    return new ReviewConditionHelperImpl_Factory(appPrefsProvider, appReviewConfigRepoProvider, flavorHelperProvider);
  }

  /**
   * Static entry point for callers that already hold resolved dependencies, which skips the
   * providers entirely.
   */
  public static ReviewConditionHelperImpl newInstance(BaseAppPrefs appPrefs,
      AppReviewConfigRepo appReviewConfigRepo, FlavorHelper flavorHelper) {
    return new ReviewConditionHelperImpl(appPrefs, appReviewConfigRepo, flavorHelper);
  }
}

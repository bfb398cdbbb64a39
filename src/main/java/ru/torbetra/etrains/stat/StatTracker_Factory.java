/*
 * Creates StatTracker objects by calling its constructor with an AbExperimentRepo, PushTokenPref
 * and IAnalyticsHelper. create() and the constructor only store the three providers. Each get()
 * resolves all of them and builds a new StatTracker, so this class caches nothing.
 */
package ru.torbetra.etrains.stat;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.etrains.data.repos.abexperiment.AbExperimentRepo;
import ru.torbetra.etrains.data.token.PushTokenPref;
import ru.torbetra.etrains.helpers.analytics.IAnalyticsHelper;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StatTracker_Factory implements Factory<StatTracker> {
  private final Provider<AbExperimentRepo> abExperimentRepoProvider;

  private final Provider<PushTokenPref> pushTokenPrefProvider;

  private final Provider<IAnalyticsHelper> analyticsHelperProvider;

  public StatTracker_Factory(Provider<AbExperimentRepo> abExperimentRepoProvider,
      Provider<PushTokenPref> pushTokenPrefProvider,
      Provider<IAnalyticsHelper> analyticsHelperProvider) {
    this.abExperimentRepoProvider = abExperimentRepoProvider;
    this.pushTokenPrefProvider = pushTokenPrefProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
  }

  @Override
  public StatTracker get() {
    // Providers are read in constructor order on every call. Whether the resulting trackers share
    // dependencies depends only on how those providers are scoped.
    return newInstance(abExperimentRepoProvider.get(), pushTokenPrefProvider.get(), analyticsHelperProvider.get());
  }

  public static StatTracker_Factory create(Provider<AbExperimentRepo> abExperimentRepoProvider,
      Provider<PushTokenPref> pushTokenPrefProvider,
      Provider<IAnalyticsHelper> analyticsHelperProvider) {
    return new StatTracker_Factory(abExperimentRepoProvider, pushTokenPrefProvider, analyticsHelperProvider);
  }

  // Builds a StatTracker directly from ready values, bypassing the providers.
  public static StatTracker newInstance(AbExperimentRepo abExperimentRepo,
      PushTokenPref pushTokenPref, IAnalyticsHelper analyticsHelper) {
    return new StatTracker(abExperimentRepo, pushTokenPref, analyticsHelper);
  }
}

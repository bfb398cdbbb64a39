/*
 * Builds StatTracker objects by calling its constructor with an AbExperimentRepo, a PushTokenPref
 * and an IAnalyticsHelper, each taken from a held provider when get runs. It needs the same three
 * inputs as StatModule_ProvideTrackerFactory, but returns the concrete StatTracker and has no null
 * check, since a constructor cannot return null. create builds the factory from providers;
 * newInstance serves callers that already hold the objects.
 */
package ru.torbetra.etrains.analytics;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.torbetra.etrains.data.repos.abexperiment.AbExperimentRepo;
import ru.torbetra.etrains.data.token.PushTokenPref;
import ru.torbetra.etrains.helpers.analytics.IAnalyticsHelper;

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
    // Every call produces a new StatTracker, fetching its three dependencies anew from the
    // providers.
    return newInstance(abExperimentRepoProvider.get(), pushTokenPrefProvider.get(), analyticsHelperProvider.get());
  }

  public static StatTracker_Factory create(Provider<AbExperimentRepo> abExperimentRepoProvider,
      Provider<PushTokenPref> pushTokenPrefProvider,
      Provider<IAnalyticsHelper> analyticsHelperProvider) {
    return new StatTracker_Factory(abExperimentRepoProvider, pushTokenPrefProvider, analyticsHelperProvider);
  }

  public static StatTracker newInstance(AbExperimentRepo abExperimentRepo, PushTokenPref pushTokenPref,
      IAnalyticsHelper analyticsHelper) {
    return new StatTracker(abExperimentRepo, pushTokenPref, analyticsHelper);
  }
}

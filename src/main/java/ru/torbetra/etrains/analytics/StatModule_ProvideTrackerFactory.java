/*
 * Supplies BaseTracker through StatModule.provideTracker, which takes an AbExperimentRepo, a
 * PushTokenPref and an IAnalyticsHelper. get pulls one of each from the held providers and passes
 * them, with the module, to the static provideTracker. StatModule_ProvideStatManagerFactory and
 * StatManager_Factory both take a Provider<BaseTracker>, a type this factory can supply. create
 * builds the factory from providers, and provideTracker serves callers that already hold the
 * inputs.
 */
package ru.torbetra.etrains.analytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.torbetra.etrains.data.repos.abexperiment.AbExperimentRepo;
import ru.torbetra.etrains.data.token.PushTokenPref;
import ru.torbetra.etrains.helpers.analytics.IAnalyticsHelper;

public final class StatModule_ProvideTrackerFactory implements Factory<BaseTracker> {
  private final StatModule module;

  private final Provider<AbExperimentRepo> abExperimentRepoProvider;

  private final Provider<PushTokenPref> pushTokenPrefProvider;

  private final Provider<IAnalyticsHelper> analyticsHelperProvider;

  public StatModule_ProvideTrackerFactory(StatModule module,
      Provider<AbExperimentRepo> abExperimentRepoProvider,
      Provider<PushTokenPref> pushTokenPrefProvider,
      Provider<IAnalyticsHelper> analyticsHelperProvider) {
    this.module = module;
    this.abExperimentRepoProvider = abExperimentRepoProvider;
    this.pushTokenPrefProvider = pushTokenPrefProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
  }

  @Override
  public BaseTracker get() {
    // The three providers are read in argument order each time a tracker is requested.
    return provideTracker(module, abExperimentRepoProvider.get(), pushTokenPrefProvider.get(), analyticsHelperProvider.get());
  }

  public static StatModule_ProvideTrackerFactory create(StatModule module,
      Provider<AbExperimentRepo> abExperimentRepoProvider,
      Provider<PushTokenPref> pushTokenPrefProvider,
      Provider<IAnalyticsHelper> analyticsHelperProvider) {
    return new StatModule_ProvideTrackerFactory(module, abExperimentRepoProvider, pushTokenPrefProvider, analyticsHelperProvider);
  }

  public static BaseTracker provideTracker(StatModule instance,
      AbExperimentRepo abExperimentRepo, PushTokenPref pushTokenPref,
      IAnalyticsHelper analyticsHelper) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null, so a
    // missing tracker fails at provision instead of later during tracking.
    return Preconditions.checkNotNullFromProvides(instance.provideTracker(abExperimentRepo, pushTokenPref, analyticsHelper));
  }
}

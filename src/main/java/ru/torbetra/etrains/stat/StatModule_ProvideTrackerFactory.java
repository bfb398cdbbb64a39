/*
 * Supplies BaseTracker through StatModule.provideTracker(). It feeds that method the
 * AbExperimentRepo, PushTokenPref and IAnalyticsHelper obtained from three providers. The factory
 * stores only the module and the providers; each get() resolves all three and calls the module
 * again, so no tracker is cached here. The returned type is the BaseTracker interface, leaving the
 * concrete class to the module.
 */
package ru.torbetra.etrains.stat;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.torbetra.etrains.data.repos.abexperiment.AbExperimentRepo;
import ru.torbetra.etrains.data.token.PushTokenPref;
import ru.torbetra.etrains.helpers.analytics.IAnalyticsHelper;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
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
    // All three providers are resolved on every call, in the order repo, push token, analytics
    // helper, before the module runs.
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
    // The module method must not return null; checkNotNullFromProvides throws if it does, so
    // callers never receive null.
    return Preconditions.checkNotNullFromProvides(instance.provideTracker(abExperimentRepo, pushTokenPref, analyticsHelper));
  }
}

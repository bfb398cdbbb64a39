/*
 * Builds DefaultAppFeaturesInitializerImpl from a list of feature initializers passed at call time
 * plus eight collaborators taken from providers. Because the list is only known at run time, this
 * class does not implement Dagger's Factory and offers get(List) instead of a no-argument get().
 * create and the constructor only store the providers. Each get() resolves all eight providers and
 * passes them, together with the list, to newInstance, which forwards everything to the
 * constructor in field declaration order.
 */
package ru.torbetra.app.init.impl.initializer.internal;

import dagger.internal.Provider;

import java.util.List;

import ru.torbetra.app.init.api.initializer.AppFeatureInitializer;
import ru.torbetra.app.init.impl.initializer.misc.analytics.ApplicationStartAnalytics;
import ru.torbetra.commontools.api.system.SystemEnvironment;

public final class DefaultAppFeaturesInitializerImpl_Factory {
  /**
   * The providers stay unresolved until get(), so building this factory creates none of the
   * collaborators.
   */
  private final Provider<WorkManagerCleanerInitializer> workManagerCleanerInitializerProvider;

  private final Provider<UserUuidInitializer> userUuidInitializerProvider;

  private final Provider<InitializerListValidator> initializerListValidatorProvider;

  private final Provider<ApplicationStartAnalytics> appStartAnalyticsProvider;

  private final Provider<SystemEnvironment> systemEnvironmentProvider;

  private final Provider<AppFeatureInitializerCoroutineScope> coroutineScopeProvider;

  private final Provider<InitializersGrouping> initializersGroupingProvider;

  private final Provider<InitializationRunner> initializationRunnerProvider;

  public DefaultAppFeaturesInitializerImpl_Factory(
      Provider<WorkManagerCleanerInitializer> workManagerCleanerInitializerProvider,
      Provider<UserUuidInitializer> userUuidInitializerProvider,
      Provider<InitializerListValidator> initializerListValidatorProvider,
      Provider<ApplicationStartAnalytics> appStartAnalyticsProvider,
      Provider<SystemEnvironment> systemEnvironmentProvider,
      Provider<AppFeatureInitializerCoroutineScope> coroutineScopeProvider,
      Provider<InitializersGrouping> initializersGroupingProvider,
      Provider<InitializationRunner> initializationRunnerProvider) {
    this.workManagerCleanerInitializerProvider = workManagerCleanerInitializerProvider;
    this.userUuidInitializerProvider = userUuidInitializerProvider;
    this.initializerListValidatorProvider = initializerListValidatorProvider;
    this.appStartAnalyticsProvider = appStartAnalyticsProvider;
    this.systemEnvironmentProvider = systemEnvironmentProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.initializersGroupingProvider = initializersGroupingProvider;
    this.initializationRunnerProvider = initializationRunnerProvider;
  }

  /**
   * The list is passed on as given, with no copy or check here; its wildcard element type accepts
   * a list of any AppFeatureInitializer subtype. Every provider is resolved again on each call, so
   * two calls with the same list still build two separate initializers.
   */
  public DefaultAppFeaturesInitializerImpl get(
      List<? extends AppFeatureInitializer> initializers) {
    return newInstance(initializers, workManagerCleanerInitializerProvider.get(), userUuidInitializerProvider.get(), initializerListValidatorProvider.get(), appStartAnalyticsProvider.get(), systemEnvironmentProvider.get(), coroutineScopeProvider.get(), initializersGroupingProvider.get(), initializationRunnerProvider.get());
  }

  /**
   * Forwards the eight providers to the constructor unchanged.
   */
  public static DefaultAppFeaturesInitializerImpl_Factory create(
      Provider<WorkManagerCleanerInitializer> workManagerCleanerInitializerProvider,
      Provider<UserUuidInitializer> userUuidInitializerProvider,
      Provider<InitializerListValidator> initializerListValidatorProvider,
      Provider<ApplicationStartAnalytics> appStartAnalyticsProvider,
      Provider<SystemEnvironment> systemEnvironmentProvider,
      Provider<AppFeatureInitializerCoroutineScope> coroutineScopeProvider,
      Provider<InitializersGrouping> initializersGroupingProvider,
      Provider<InitializationRunner> initializationRunnerProvider) {
    return new DefaultAppFeaturesInitializerImpl_Factory(workManagerCleanerInitializerProvider, userUuidInitializerProvider, initializerListValidatorProvider, appStartAnalyticsProvider, systemEnvironmentProvider, coroutineScopeProvider, initializersGroupingProvider, initializationRunnerProvider);
  }

  /**
   * The argument order must match the constructor exactly: the list comes first, then the
   * collaborators in the same order as the fields.
   */
  public static DefaultAppFeaturesInitializerImpl newInstance(
      List<? extends AppFeatureInitializer> initializers,
      WorkManagerCleanerInitializer workManagerCleanerInitializer,
      UserUuidInitializer userUuidInitializer, InitializerListValidator initializerListValidator,
      ApplicationStartAnalytics appStartAnalytics, SystemEnvironment systemEnvironment,
      AppFeatureInitializerCoroutineScope coroutineScope, InitializersGrouping initializersGrouping,
      InitializationRunner initializationRunner) {
    return new DefaultAppFeaturesInitializerImpl(initializers, workManagerCleanerInitializer, userUuidInitializer, initializerListValidator, appStartAnalytics, systemEnvironment, coroutineScope, initializersGrouping, initializationRunner);
  }
}

/*
 * Builds SocialNetworkFlowDelegateImpl objects for Dagger from four dependencies: the core facade,
 * the social network manager, the processing storage and analytics. The providers are stored at
 * construction and resolved only inside get(). get() passes their values in a fixed order to
 * newInstance, which hands them to the delegate's constructor. create mirrors the constructor, and
 * newInstance serves callers that already hold the four values.
 */
package ru.torbetra.tutu_id_ui.presentation.feature.social.delegate;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.torbetra.tutu_id_core.facade.TutuIdCoreFacade;
import ru.torbetra.tutu_id_ui.datasource.SocialNetworkProcessingStorage;
import ru.torbetra.tutu_id_ui.presentation.analytics.TutuIdAnalytics;
import ru.torbetra.tutu_id_ui.presentation.feature.social.manager.SocialNetworkManager;

public final class SocialNetworkFlowDelegateImpl_Factory implements Factory<SocialNetworkFlowDelegateImpl> {
  private final Provider<TutuIdCoreFacade> tutuIdCoreFacadeProvider;

  private final Provider<SocialNetworkManager> socialNetworkManagerProvider;

  private final Provider<SocialNetworkProcessingStorage> socialNetworkProcessingStorageProvider;

  private final Provider<TutuIdAnalytics> tutuIdAnalyticsProvider;

  public SocialNetworkFlowDelegateImpl_Factory(Provider<TutuIdCoreFacade> tutuIdCoreFacadeProvider,
      Provider<SocialNetworkManager> socialNetworkManagerProvider,
      Provider<SocialNetworkProcessingStorage> socialNetworkProcessingStorageProvider,
      Provider<TutuIdAnalytics> tutuIdAnalyticsProvider) {
    // These assignments only store the providers, so building the factory creates none of the
    // dependencies.
    this.tutuIdCoreFacadeProvider = tutuIdCoreFacadeProvider;
    this.socialNetworkManagerProvider = socialNetworkManagerProvider;
    this.socialNetworkProcessingStorageProvider = socialNetworkProcessingStorageProvider;
    this.tutuIdAnalyticsProvider = tutuIdAnalyticsProvider;
  }

  @Override
  public SocialNetworkFlowDelegateImpl get() {
    // Each call resolves all four providers and constructs a new delegate. Instances are shared
    // only if the supplied providers are themselves scoped.
    return newInstance(tutuIdCoreFacadeProvider.get(), socialNetworkManagerProvider.get(), socialNetworkProcessingStorageProvider.get(), tutuIdAnalyticsProvider.get());
  }

  public static SocialNetworkFlowDelegateImpl_Factory create(
      Provider<TutuIdCoreFacade> tutuIdCoreFacadeProvider,
      Provider<SocialNetworkManager> socialNetworkManagerProvider,
      Provider<SocialNetworkProcessingStorage> socialNetworkProcessingStorageProvider,
      Provider<TutuIdAnalytics> tutuIdAnalyticsProvider) {
    return new SocialNetworkFlowDelegateImpl_Factory(tutuIdCoreFacadeProvider, socialNetworkManagerProvider, socialNetworkProcessingStorageProvider, tutuIdAnalyticsProvider);
  }

  /**
   * This is the only place that calls the delegate's constructor. A change to that constructor's
   * parameters therefore needs matching changes here and in the provider order used by get().
   */
  public static SocialNetworkFlowDelegateImpl newInstance(TutuIdCoreFacade tutuIdCoreFacade,
      SocialNetworkManager socialNetworkManager,
      SocialNetworkProcessingStorage socialNetworkProcessingStorage,
      TutuIdAnalytics tutuIdAnalytics) {
    return new SocialNetworkFlowDelegateImpl(tutuIdCoreFacade, socialNetworkManager, socialNetworkProcessingStorage, tutuIdAnalytics);
  }
}

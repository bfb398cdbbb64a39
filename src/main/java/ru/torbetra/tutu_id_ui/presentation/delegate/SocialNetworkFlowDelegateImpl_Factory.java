/*
 * Builds SocialNetworkFlowDelegateImpl objects from four collaborators: the TutuIdCoreFacade, a
 * SocialNetworkManager, a SocialNetworkProcessingStorage and the TutuIdAnalytics interface, each
 * behind a javax.inject Provider. create stores the four providers once. Every get then resolves
 * them in constructor order and passes the values to newInstance, which calls the constructor.
 * Because the analytics dependency is typed by the TutuIdAnalytics interface, the graph decides
 * which implementation the delegate receives.
 */
package ru.torbetra.tutu_id_ui.presentation.delegate;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.tutu_id_core.facade.TutuIdCoreFacade;
import ru.torbetra.tutu_id_ui.data.SocialNetworkProcessingStorage;
import ru.torbetra.tutu_id_ui.presentation.analytics.TutuIdAnalytics;
import ru.torbetra.tutu_id_ui.presentation.manager.SocialNetworkManager;

public final class SocialNetworkFlowDelegateImpl_Factory implements Factory<SocialNetworkFlowDelegateImpl> {
  private final Provider<TutuIdCoreFacade> tutuIdCoreFacadeProvider;

  private final Provider<SocialNetworkManager> socialNetworkManagerProvider;

  private final Provider<SocialNetworkProcessingStorage> socialNetworkProcessingStorageProvider;

  private final Provider<TutuIdAnalytics> tutuIdAnalyticsProvider;

  public SocialNetworkFlowDelegateImpl_Factory(Provider<TutuIdCoreFacade> tutuIdCoreFacadeProvider,
      Provider<SocialNetworkManager> socialNetworkManagerProvider,
      Provider<SocialNetworkProcessingStorage> socialNetworkProcessingStorageProvider,
      Provider<TutuIdAnalytics> tutuIdAnalyticsProvider) {
    this.tutuIdCoreFacadeProvider = tutuIdCoreFacadeProvider;
    this.socialNetworkManagerProvider = socialNetworkManagerProvider;
    this.socialNetworkProcessingStorageProvider = socialNetworkProcessingStorageProvider;
    this.tutuIdAnalyticsProvider = tutuIdAnalyticsProvider;
  }

  @Override
  public SocialNetworkFlowDelegateImpl get() {
    // Providers are resolved on every call, so a delegate shares storage or manager state with
    // other objects only if those providers return shared instances.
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
   * Argument order must match the SocialNetworkFlowDelegateImpl constructor; changing that
   * constructor means changing this method and get together.
   */
  public static SocialNetworkFlowDelegateImpl newInstance(TutuIdCoreFacade tutuIdCoreFacade,
      SocialNetworkManager socialNetworkManager,
      SocialNetworkProcessingStorage socialNetworkProcessingStorage,
      TutuIdAnalytics tutuIdAnalytics) {
    return new SocialNetworkFlowDelegateImpl(tutuIdCoreFacade, socialNetworkManager, socialNetworkProcessingStorage, tutuIdAnalytics);
  }
}

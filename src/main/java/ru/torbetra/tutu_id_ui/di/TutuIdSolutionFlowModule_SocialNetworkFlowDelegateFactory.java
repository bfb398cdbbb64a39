/*
 * Supplies a SocialNetworkFlowDelegate for dependency injection. Each get call resolves three
 * dependencies from their providers and passes them, with the module, to the module's
 * socialNetworkFlowDelegate method. The static create method builds the factory from a module and
 * providers. The static socialNetworkFlowDelegate method lets a caller invoke the module directly
 * with values it already holds.
 */
package ru.torbetra.tutu_id_ui.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.torbetra.tutu_id_core.TutuIdCoreInteractor;
import ru.torbetra.tutu_id_ui.presentation.analytics.TutuIdAnalytics;
import ru.torbetra.tutu_id_ui.presentation.delegate.SocialNetworkFlowDelegate;
import ru.torbetra.tutu_id_ui.presentation.manager.SocialNetworkManager;

public final class TutuIdSolutionFlowModule_SocialNetworkFlowDelegateFactory implements Factory<SocialNetworkFlowDelegate> {
  /**
   * Module whose socialNetworkFlowDelegate method builds the delegate; every get call uses this
   * same module.
   */
  private final TutuIdSolutionFlowModule module;

  private final Provider<TutuIdCoreInteractor> tutuIdCoreInteractorProvider;

  private final Provider<SocialNetworkManager> socialNetworkManagerProvider;

  private final Provider<TutuIdAnalytics> tutuIdAnalyticsProvider;

  public TutuIdSolutionFlowModule_SocialNetworkFlowDelegateFactory(
      TutuIdSolutionFlowModule module,
      Provider<TutuIdCoreInteractor> tutuIdCoreInteractorProvider,
      Provider<SocialNetworkManager> socialNetworkManagerProvider,
      Provider<TutuIdAnalytics> tutuIdAnalyticsProvider) {
    this.module = module;
    this.tutuIdCoreInteractorProvider = tutuIdCoreInteractorProvider;
    this.socialNetworkManagerProvider = socialNetworkManagerProvider;
    this.tutuIdAnalyticsProvider = tutuIdAnalyticsProvider;
  }

  @Override
  public SocialNetworkFlowDelegate get() {
    // Each call asks all three providers for values and caches no result. Whether dependencies are
    // reused therefore depends on how those providers are scoped, not on this factory.
    return socialNetworkFlowDelegate(module, tutuIdCoreInteractorProvider.get(), socialNetworkManagerProvider.get(), tutuIdAnalyticsProvider.get());
  }

  public static TutuIdSolutionFlowModule_SocialNetworkFlowDelegateFactory create(
      TutuIdSolutionFlowModule module, Provider<TutuIdCoreInteractor> tutuIdCoreInteractorProvider,
      Provider<SocialNetworkManager> socialNetworkManagerProvider,
      Provider<TutuIdAnalytics> tutuIdAnalyticsProvider) {
    return new TutuIdSolutionFlowModule_SocialNetworkFlowDelegateFactory(module, tutuIdCoreInteractorProvider, socialNetworkManagerProvider, tutuIdAnalyticsProvider);
  }

  public static SocialNetworkFlowDelegate socialNetworkFlowDelegate(
      TutuIdSolutionFlowModule instance, TutuIdCoreInteractor tutuIdCoreInteractor,
      SocialNetworkManager socialNetworkManager, TutuIdAnalytics tutuIdAnalytics) {
    // checkNotNullFromProvides throws if the module method returns null, instead of letting the
    // null reach an injection site.
    return Preconditions.checkNotNullFromProvides(instance.socialNetworkFlowDelegate(tutuIdCoreInteractor, socialNetworkManager, tutuIdAnalytics));
  }
}

/*
 * Builds LogoutFlowDelegateImpl objects under Dagger's Factory contract from five providers:
 * credential repo, logout repo, account manager, core analytics and core config. The constructor
 * or create fixes the providers, get resolves each one and forwards the results to newInstance,
 * and newInstance alone invokes the delegate's constructor. This is the only factory in this
 * package that supplies analytics and a logout repo together.
 */
package ru.torbetra.tutu_id_core.domain.delegate;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.torbetra.tutu_id_core.analytics.TutuIdCoreAnalytics;
import ru.torbetra.tutu_id_core.data.datasource.external.TutuIdCoreConfig;
import ru.torbetra.tutu_id_core.domain.manager.TutuIdAccountManager;
import ru.torbetra.tutu_id_core.domain.repo.CurrentAccountCredentialRepo;
import ru.torbetra.tutu_id_core.domain.repo.LogoutRepo;

public final class LogoutFlowDelegateImpl_Factory implements Factory<LogoutFlowDelegateImpl> {
  /**
   * Final provider fields, set once in the constructor and read only by get.
   */
  private final Provider<CurrentAccountCredentialRepo> currentAccountCredentialRepoProvider;

  private final Provider<LogoutRepo> logoutRepoProvider;

  private final Provider<TutuIdAccountManager> tutuIdAccountManagerProvider;

  private final Provider<TutuIdCoreAnalytics> tutuIdCoreAnalyticsProvider;

  private final Provider<TutuIdCoreConfig> coreConfigProvider;

  public LogoutFlowDelegateImpl_Factory(
      Provider<CurrentAccountCredentialRepo> currentAccountCredentialRepoProvider,
      Provider<LogoutRepo> logoutRepoProvider,
      Provider<TutuIdAccountManager> tutuIdAccountManagerProvider,
      Provider<TutuIdCoreAnalytics> tutuIdCoreAnalyticsProvider,
      Provider<TutuIdCoreConfig> coreConfigProvider) {
    this.currentAccountCredentialRepoProvider = currentAccountCredentialRepoProvider;
    this.logoutRepoProvider = logoutRepoProvider;
    this.tutuIdAccountManagerProvider = tutuIdAccountManagerProvider;
    this.tutuIdCoreAnalyticsProvider = tutuIdCoreAnalyticsProvider;
    this.coreConfigProvider = coreConfigProvider;
  }

  @Override
  public LogoutFlowDelegateImpl get() {
    // Every call queries the five providers in argument order and yields a new
    // LogoutFlowDelegateImpl, since newInstance constructs with new.
    return newInstance(currentAccountCredentialRepoProvider.get(), logoutRepoProvider.get(), tutuIdAccountManagerProvider.get(), tutuIdCoreAnalyticsProvider.get(), coreConfigProvider.get());
  }

  public static LogoutFlowDelegateImpl_Factory create(
      Provider<CurrentAccountCredentialRepo> currentAccountCredentialRepoProvider,
      Provider<LogoutRepo> logoutRepoProvider,
      Provider<TutuIdAccountManager> tutuIdAccountManagerProvider,
      Provider<TutuIdCoreAnalytics> tutuIdCoreAnalyticsProvider,
      Provider<TutuIdCoreConfig> coreConfigProvider) {
    // Static counterpart of the constructor with identical parameter order.
    return new LogoutFlowDelegateImpl_Factory(currentAccountCredentialRepoProvider, logoutRepoProvider, tutuIdAccountManagerProvider, tutuIdCoreAnalyticsProvider, coreConfigProvider);
  }

  public static LogoutFlowDelegateImpl newInstance(
      CurrentAccountCredentialRepo currentAccountCredentialRepo, LogoutRepo logoutRepo,
      TutuIdAccountManager tutuIdAccountManager, TutuIdCoreAnalytics tutuIdCoreAnalytics,
      TutuIdCoreConfig coreConfig) {
    // Passes the dependencies in the delegate constructor's order; usable directly when instances
    // are already at hand, for example in tests.
    return new LogoutFlowDelegateImpl(currentAccountCredentialRepo, logoutRepo, tutuIdAccountManager, tutuIdCoreAnalytics, coreConfig);
  }
}

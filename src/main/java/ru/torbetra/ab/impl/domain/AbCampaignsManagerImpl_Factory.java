/*
 * Dagger factory for AbCampaignsManagerImpl. It keeps three providers, and each get() builds a new
 * manager from the current repo and telemetry. The debug repo provider is wrapped in
 * DoubleCheck.lazy, so it is resolved only when the manager first asks for it, and that Lazy
 * reuses the result afterwards. create wraps the providers in a factory, and newInstance builds
 * the manager from values already resolved.
 */
package ru.torbetra.ab.impl.domain;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.torbetra.ab.impl.analytics.AbTelemetry;
import ru.torbetra.ab.impl.data.repo.AbRepoDebugImpl;
import ru.torbetra.ab.impl.domain.repo.AbRepo;

public final class AbCampaignsManagerImpl_Factory implements Factory<AbCampaignsManagerImpl> {
  private final Provider<AbRepo> repoProvider;

  private final Provider<AbTelemetry> telemetryProvider;

  private final Provider<AbRepoDebugImpl> debugRepoLazyProvider;

  public AbCampaignsManagerImpl_Factory(Provider<AbRepo> repoProvider,
      Provider<AbTelemetry> telemetryProvider, Provider<AbRepoDebugImpl> debugRepoLazyProvider) {
    this.repoProvider = repoProvider;
    this.telemetryProvider = telemetryProvider;
    this.debugRepoLazyProvider = debugRepoLazyProvider;
  }

  @Override
  public AbCampaignsManagerImpl get() {
    return newInstance(repoProvider.get(), telemetryProvider.get(), DoubleCheck.lazy(debugRepoLazyProvider));
  }

  public static AbCampaignsManagerImpl_Factory create(Provider<AbRepo> repoProvider,
      Provider<AbTelemetry> telemetryProvider, Provider<AbRepoDebugImpl> debugRepoLazyProvider) {
    return new AbCampaignsManagerImpl_Factory(repoProvider, telemetryProvider, debugRepoLazyProvider);
  }

  public static AbCampaignsManagerImpl newInstance(AbRepo repo, AbTelemetry telemetry,
      Lazy<AbRepoDebugImpl> debugRepoLazy) {
    return new AbCampaignsManagerImpl(repo, telemetry, debugRepoLazy);
  }
}

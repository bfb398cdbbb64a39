/*
 * Builds AbCampaignsPreInitializerImpl for Dagger from a SystemEnvironment and an
 * AbCampaignsRefresher. The refresher is the same type that the A/B-campaign initializer factory
 * takes, and each of the two initializers receives it through its own provider. create stores the
 * two providers, and get() resolves them, environment first, before handing them to newInstance.
 */
package ru.torbetra.app.init.impl.initializer.internal;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.torbetra.ab.impl.domain.AbCampaignsRefresher;
import ru.torbetra.commontools.api.system.SystemEnvironment;

public final class AbCampaignsPreInitializerImpl_Factory implements Factory<AbCampaignsPreInitializerImpl> {
  private final Provider<SystemEnvironment> systemEnvironmentProvider;

  private final Provider<AbCampaignsRefresher> abCampaignsRefresherProvider;

  public AbCampaignsPreInitializerImpl_Factory(
      Provider<SystemEnvironment> systemEnvironmentProvider,
      Provider<AbCampaignsRefresher> abCampaignsRefresherProvider) {
    this.systemEnvironmentProvider = systemEnvironmentProvider;
    this.abCampaignsRefresherProvider = abCampaignsRefresherProvider;
  }

  @Override
  public AbCampaignsPreInitializerImpl get() {
    // Nothing is cached in this factory: every call builds a new pre-initializer and asks each
    // provider again.
    return newInstance(systemEnvironmentProvider.get(), abCampaignsRefresherProvider.get());
  }

  public static AbCampaignsPreInitializerImpl_Factory create(
      Provider<SystemEnvironment> systemEnvironmentProvider,
      Provider<AbCampaignsRefresher> abCampaignsRefresherProvider) {
    return new AbCampaignsPreInitializerImpl_Factory(systemEnvironmentProvider, abCampaignsRefresherProvider);
  }

  public static AbCampaignsPreInitializerImpl newInstance(SystemEnvironment systemEnvironment,
      AbCampaignsRefresher abCampaignsRefresher) {
    return new AbCampaignsPreInitializerImpl(systemEnvironment, abCampaignsRefresher);
  }
}

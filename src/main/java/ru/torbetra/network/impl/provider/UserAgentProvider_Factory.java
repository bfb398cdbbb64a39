/*
 * Builds UserAgentProvider objects for Dagger from an ApplicationInfoProvider provider. The create
 * method stores it, and get() resolves it and passes it to the constructor through newInstance.
 */
package ru.torbetra.network.impl.provider;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.torbetra.commontools.api.app.ApplicationInfoProvider;

public final class UserAgentProvider_Factory implements Factory<UserAgentProvider> {
  private final Provider<ApplicationInfoProvider> applicationInfoProvider;

  public UserAgentProvider_Factory(Provider<ApplicationInfoProvider> applicationInfoProvider) {
    this.applicationInfoProvider = applicationInfoProvider;
  }

  @Override
  public UserAgentProvider get() {
    // The application info provider is fetched on each call, and a new UserAgentProvider is
    // returned every time.
    return newInstance(applicationInfoProvider.get());
  }

  public static UserAgentProvider_Factory create(
      Provider<ApplicationInfoProvider> applicationInfoProvider) {
    return new UserAgentProvider_Factory(applicationInfoProvider);
  }

  public static UserAgentProvider newInstance(ApplicationInfoProvider applicationInfoProvider) {
    return new UserAgentProvider(applicationInfoProvider);
  }
}

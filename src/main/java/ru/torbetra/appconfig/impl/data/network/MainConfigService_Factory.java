/*
 * Supplies MainConfigService objects to Dagger from two providers, one for a MainConfigApi and one
 * for an ApplicationInfoProvider. create keeps both providers. get resolves them and hands the
 * values to newInstance, which calls the constructor directly.
 */
package ru.torbetra.appconfig.impl.data.network;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.torbetra.commontools.api.app.ApplicationInfoProvider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MainConfigService_Factory implements Factory<MainConfigService> {
  private final Provider<MainConfigApi> apiProvider;

  // Holds a Provider of ApplicationInfoProvider, so get must call get() on it to obtain the
  // ApplicationInfoProvider itself.
  private final Provider<ApplicationInfoProvider> applicationInfoProvider;

  public MainConfigService_Factory(Provider<MainConfigApi> apiProvider,
      Provider<ApplicationInfoProvider> applicationInfoProvider) {
    this.apiProvider = apiProvider;
    this.applicationInfoProvider = applicationInfoProvider;
  }

  @Override
  public MainConfigService get() {
    // Both providers are resolved on every call and passed in constructor order, with the api
    // first.
    return MainConfigService_Factory.newInstance(apiProvider.get(), applicationInfoProvider.get());
  }

  public static MainConfigService_Factory create(Provider<MainConfigApi> apiProvider,
      Provider<ApplicationInfoProvider> applicationInfoProvider) {
    return new MainConfigService_Factory(apiProvider, applicationInfoProvider);
  }

  public static MainConfigService newInstance(MainConfigApi api,
      ApplicationInfoProvider applicationInfoProvider) {
    return new MainConfigService(api, applicationInfoProvider);
  }
}

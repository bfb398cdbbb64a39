/*
 * Assembles the app-store component. factory() returns a builder whose create takes an application
 * Context and wires providers for the store config, the apps router and mobile-services
 * availability. The three getters only read those providers, so repeated calls return cached
 * objects rather than new ones.
 */
package ru.torbetra.appstore.impl.di;

import android.content.Context;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.SingleCheck;

import ru.torbetra.appstore.api.config.AppStoreConfig;
import ru.torbetra.appstore.api.core.MobileServicesAvailability;
import ru.torbetra.appstore.api.router.TutuAppsRouter;
import ru.torbetra.appstore.impl.config.AppStoreConfigImpl_Factory;
import ru.torbetra.appstore.impl.core.GmsAvailability;
import ru.torbetra.appstore.impl.core.GmsAvailability_Factory;
import ru.torbetra.appstore.impl.router.TutuAppsRouterImpl_Factory;

public final class DaggerAppStoreComponent {
  private DaggerAppStoreComponent() {
  }

  public static AppStoreComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements AppStoreComponent.Factory {
    @Override
    public AppStoreComponent create(Context appContext) {
      // A null context fails here with NullPointerException, before any provider is wired.
      Preconditions.checkNotNull(appContext);
      return new AppStoreComponentImpl(appContext);
    }
  }

  private static final class AppStoreComponentImpl implements AppStoreComponent {
    private final AppStoreComponentImpl appStoreComponentImpl = this;

    Provider<AppStoreConfig> bindAppStoreConfigProvider;

    Provider<TutuAppsRouter> bindTutuAppsRouterProvider;

    Provider<Context> appContextProvider;

    Provider<GmsAvailability> gmsAvailabilityProvider;

    Provider<MobileServicesAvailability> bindMobileServicesProvider;

    AppStoreComponentImpl(Context appContext) {

      initialize(appContext);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final Context appContext) {
      // SingleCheck caches the first instance without locking. The raw cast lets the
      // implementation's factory serve the interface type.
      this.bindAppStoreConfigProvider = SingleCheck.provider((Provider) AppStoreConfigImpl_Factory.create());
      this.bindTutuAppsRouterProvider = SingleCheck.provider((Provider) TutuAppsRouterImpl_Factory.create());
      this.appContextProvider = InstanceFactory.create(appContext);
      // This must follow the previous line because the factory keeps this provider reference. A
      // null reference would fail only later, on the first get.
      this.gmsAvailabilityProvider = GmsAvailability_Factory.create(appContextProvider);
      // DoubleCheck turns the unscoped factory into a lazily built, thread-safe single instance,
      // so the context is read once.
      this.bindMobileServicesProvider = DoubleCheck.provider((Provider) gmsAvailabilityProvider);
    }

    @Override
    public AppStoreConfig getAppStoreConfig() {
      return bindAppStoreConfigProvider.get();
    }

    @Override
    public MobileServicesAvailability getMobileServicesAvailability() {
      return bindMobileServicesProvider.get();
    }

    @Override
    public TutuAppsRouter getTutuAppsRouter() {
      return bindTutuAppsRouterProvider.get();
    }
  }
}

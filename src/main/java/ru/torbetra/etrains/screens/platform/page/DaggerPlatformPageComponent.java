/*
 * Builds the object graph for the platform page and uses it to fill in a PlatformPage. The builder
 * takes a PlatformModule, or makes a new one, plus a required AppComponent, and hands both to
 * PlatformPageComponentImpl. That class wires one provider per binding. App-wide objects (REST
 * proxy, remote config, context, settings, stat manager) are fetched from AppComponent on each
 * request. Module-provided objects are wrapped in DoubleCheck, so each is made once per component.
 * inject then gives the page a view model factory and the cached ad helper; the factory builds a
 * new PlatformViewModel from the shared interactor and the stat manager.
 */
package ru.torbetra.etrains.screens.platform.page;

import android.content.Context;

import androidx.lifecycle.ViewModel;

import com.google.common.collect.ImmutableMap;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.Map;

import ru.torbetra.ab.api.domain.AbCampaignsManager;
import ru.torbetra.etrains.analytics.BaseStatManager;
import ru.torbetra.etrains.app.di.CommonAppModule;
import ru.torbetra.etrains.data.api.rest.RestApiServiceProxy;
import ru.torbetra.etrains.data.mappers.ads.BaseAdsMapper;
import ru.torbetra.etrains.data.mappers.platforms.BasePlatformMapper;
import ru.torbetra.etrains.data.repos.BasePlatformRepo;
import ru.torbetra.etrains.data.repos.ads.BaseAdsRepo;
import ru.torbetra.etrains.data.settings.Settings;
import ru.torbetra.etrains.di.components.AppComponent;
import ru.torbetra.etrains.di.modules.EtrainFactory;
import ru.torbetra.etrains.helpers.ad.AdViewHelper;
import ru.torbetra.etrains.helpers.remote.RemoteConfig;
import ru.torbetra.etrains.screens.platform.PlatformModule;
import ru.torbetra.etrains.screens.platform.PlatformModule_ProvideAbCampaignsManagerFactory;
import ru.torbetra.etrains.screens.platform.PlatformModule_ProvideAdViewHelperFactory;
import ru.torbetra.etrains.screens.platform.PlatformModule_ProvidesAdsMapperFactory;
import ru.torbetra.etrains.screens.platform.PlatformModule_ProvidesAdsRepoFactory;
import ru.torbetra.etrains.screens.platform.PlatformModule_ProvidesPlatformInteractorFactory;
import ru.torbetra.etrains.screens.platform.PlatformModule_ProvidesPlatformMapperFactory;
import ru.torbetra.etrains.screens.platform.PlatformModule_ProvidesPlatformRepoFactory;

/**
 * Never instantiated; callers start from builder().
 */
public final class DaggerPlatformPageComponent {
  private DaggerPlatformPageComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Setters reject null at once with a NullPointerException, so a bad argument fails at the call
   * site and not later in build().
   */
  public static final class Builder {
    private PlatformModule platformModule;

    private AppComponent appComponent;

    private Builder() {
    }

    @Deprecated
    public Builder commonAppModule(CommonAppModule commonAppModule) {
      Preconditions.checkNotNull(commonAppModule);
      return this;
    }

    public Builder platformModule(PlatformModule platformModule) {
      this.platformModule = Preconditions.checkNotNull(platformModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * PlatformModule is optional and defaults to a fresh instance, but appComponent is mandatory:
     * checkBuilderRequirement throws IllegalStateException when appComponent() was never called.
     */
    public PlatformPageComponent build() {
      if (platformModule == null) {
        this.platformModule = new PlatformModule();
      }
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new PlatformPageComponentImpl(platformModule, appComponent);
    }
  }

  /**
   * The provider fields are assigned once, in initialize, and are only read afterwards by inject
   * and the view model map.
   */
  private static final class PlatformPageComponentImpl implements PlatformPageComponent {
    private final PlatformPageComponentImpl platformPageComponentImpl = this;

    Provider<RestApiServiceProxy> provideRestApiProxyProvider;

    Provider<BasePlatformMapper> providesPlatformMapperProvider;

    Provider<BasePlatformRepo> providesPlatformRepoProvider;

    Provider<RemoteConfig> provideRemoteConfigProvider;

    Provider<BaseAdsMapper> providesAdsMapperProvider;

    Provider<BaseAdsRepo> providesAdsRepoProvider;

    Provider<Context> provideContextProvider;

    Provider<AbCampaignsManager> provideAbCampaignsManagerProvider;

    Provider<Settings> provideSettingsProvider;

    Provider<BasePlatformInteractor> providesPlatformInteractorProvider;

    Provider<BaseStatManager> provideStatManagerProvider;

    /**
     * Not wrapped in DoubleCheck, so every get() builds a new PlatformViewModel; only the
     * interactor it receives is shared.
     */
    Provider<PlatformViewModel> platformViewModelProvider;

    Provider<AdViewHelper> provideAdViewHelperProvider;

    PlatformPageComponentImpl(PlatformModule platformModuleParam,
        AppComponent appComponentParam) {

      initialize(platformModuleParam, appComponentParam);

    }

    /**
     * Order matters because each factory receives the field's current value. A provider must be
     * assigned before any line that passes it on, or the factory holds null and fails on its first
     * get(). DoubleCheck.provider keeps the first instance it creates, with thread-safe locking.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final PlatformModule platformModuleParam,
        final AppComponent appComponentParam) {
      // AppComponent-backed providers keep no cache of their own; each get() calls through to the
      // matching AppComponent method.
      this.provideRestApiProxyProvider = new ProvideRestApiProxyProvider(appComponentParam);
      this.providesPlatformMapperProvider = DoubleCheck.provider(PlatformModule_ProvidesPlatformMapperFactory.create(platformModuleParam));
      this.providesPlatformRepoProvider = DoubleCheck.provider(PlatformModule_ProvidesPlatformRepoFactory.create(platformModuleParam, provideRestApiProxyProvider, this.providesPlatformMapperProvider));
      this.provideRemoteConfigProvider = new ProvideRemoteConfigProvider(appComponentParam);
      this.providesAdsMapperProvider = DoubleCheck.provider(PlatformModule_ProvidesAdsMapperFactory.create(platformModuleParam));
      this.providesAdsRepoProvider = DoubleCheck.provider(PlatformModule_ProvidesAdsRepoFactory.create(platformModuleParam, provideRemoteConfigProvider, providesAdsMapperProvider));
      this.provideContextProvider = new ProvideContextProvider(appComponentParam);
      this.provideAbCampaignsManagerProvider = DoubleCheck.provider(PlatformModule_ProvideAbCampaignsManagerFactory.create(platformModuleParam, provideContextProvider));
      this.provideSettingsProvider = new ProvideSettingsProvider(appComponentParam);
      // The interactor combines the platform repo (REST proxy plus mapper), the ads repo (remote
      // config plus ads mapper), the A/B manager (context) and settings. All four are resolved on
      // the interactor's first get().
      this.providesPlatformInteractorProvider = DoubleCheck.provider(PlatformModule_ProvidesPlatformInteractorFactory.create(platformModuleParam, providesPlatformRepoProvider, providesAdsRepoProvider, provideAbCampaignsManagerProvider, provideSettingsProvider));
      this.provideStatManagerProvider = new ProvideStatManagerProvider(appComponentParam);
      this.platformViewModelProvider = PlatformViewModel_Factory.create(providesPlatformInteractorProvider, provideStatManagerProvider);
      this.provideAdViewHelperProvider = DoubleCheck.provider(PlatformModule_ProvideAdViewHelperFactory.create(platformModuleParam, provideContextProvider));
    }

    /**
     * Calls the static setters directly rather than creating a PlatformPage_MembersInjector. Each
     * call makes a new EtrainFactory, while the ad helper is the component-wide cached instance.
     */
    private PlatformPage injectPlatformPage(PlatformPage instance) {
      PlatformPage_MembersInjector.injectViewModelFactory(instance, etrainFactory());
      PlatformPage_MembersInjector.injectAdViewHelper(instance, provideAdViewHelperProvider.get());
      return instance;
    }

    /**
     * The map passed in holds a single entry, keyed by PlatformViewModel.class.
     */
    EtrainFactory etrainFactory() {
      return new EtrainFactory(mapOfClassOfAndProviderOfViewModel());
    }

    @Override
    public void inject(PlatformPage platformPage) {
      injectPlatformPage(platformPage);
    }

    /**
     * The raw Provider cast lets a Provider<PlatformViewModel> pass as a Provider<ViewModel>,
     * which invariant generics would otherwise reject. ImmutableMap.of rejects nulls, so
     * initialize must already have run.
     */
    Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel() {
      return ImmutableMap.<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>of(PlatformViewModel.class, ((Provider) platformViewModelProvider));
    }

    /**
     * checkNotNullFromComponent throws NullPointerException when the AppComponent method returns
     * null; the other four adapter classes below work the same way.
     */
    private static final class ProvideRestApiProxyProvider implements Provider<RestApiServiceProxy> {
      private final AppComponent appComponent;

      ProvideRestApiProxyProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public RestApiServiceProxy get() {
        return Preconditions.checkNotNullFromComponent(appComponent.provideRestApiProxy());
      }
    }

    private static final class ProvideRemoteConfigProvider implements Provider<RemoteConfig> {
      private final AppComponent appComponent;

      ProvideRemoteConfigProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public RemoteConfig get() {
        return Preconditions.checkNotNullFromComponent(appComponent.provideRemoteConfig());
      }
    }

    private static final class ProvideContextProvider implements Provider<Context> {
      private final AppComponent appComponent;

      ProvideContextProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public Context get() {
        return Preconditions.checkNotNullFromComponent(appComponent.provideContext());
      }
    }

    private static final class ProvideSettingsProvider implements Provider<Settings> {
      private final AppComponent appComponent;

      ProvideSettingsProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public Settings get() {
        return Preconditions.checkNotNullFromComponent(appComponent.provideSettings());
      }
    }

    private static final class ProvideStatManagerProvider implements Provider<BaseStatManager> {
      private final AppComponent appComponent;

      ProvideStatManagerProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public BaseStatManager get() {
        return Preconditions.checkNotNullFromComponent(appComponent.provideStatManager());
      }
    }
  }
}

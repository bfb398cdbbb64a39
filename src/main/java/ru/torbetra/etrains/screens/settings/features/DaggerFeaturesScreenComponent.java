/*
 * Builds the features screen's container from a FeaturesScreenModule and an AppComponent and
 * injects a presenter into FeaturesScreenPage. The constructor wires the providers once. The view,
 * the ads mapper and the ads repo are wrapped in DoubleCheck, so each is created at most once per
 * component, while remote config is fetched from the AppComponent on every request. The repo
 * provider depends on the remote-config and mapper providers, so it must be built after them.
 * presenter() combines the cached view and repo with settings and a stat manager read fresh from
 * the AppComponent, giving a new presenter for each injection.
 */
package ru.torbetra.etrains.screens.settings.features;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.torbetra.etrains.app.di.CommonAppModule;
import ru.torbetra.etrains.data.mappers.ads.BaseAdsMapper;
import ru.torbetra.etrains.data.repos.ads.BaseAdsRepo;
import ru.torbetra.etrains.di.components.AppComponent;
import ru.torbetra.etrains.helpers.remote.RemoteConfig;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerFeaturesScreenComponent {
  private DaggerFeaturesScreenComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  private static final class FeaturesScreenComponentImpl implements FeaturesScreenComponent {
    private final FeaturesScreenComponentImpl featuresScreenComponentImpl = this;

    private final AppComponent appComponent;

    private final FeaturesScreenModule featuresScreenModule;

    Provider<FeaturesScreenContract.View> providesViewProvider;

    Provider<RemoteConfig> provideRemoteConfigProvider;

    Provider<BaseAdsMapper> providesAdsMapperProvider;

    Provider<BaseAdsRepo> providesAdsRepoProvider;

    FeaturesScreenComponentImpl(FeaturesScreenModule featuresScreenModuleParam,
        AppComponent appComponentParam) {
      this.appComponent = appComponentParam;
      this.featuresScreenModule = featuresScreenModuleParam;
      // initialize runs after both fields are set, but it reads only its parameters, so the field
      // assignments above do not affect it.
      initialize(featuresScreenModuleParam, appComponentParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final FeaturesScreenModule featuresScreenModuleParam,
        final AppComponent appComponentParam) {
      this.providesViewProvider = DoubleCheck.provider(FeaturesScreenModule_ProvidesViewFactory.create(featuresScreenModuleParam));
      this.provideRemoteConfigProvider = new ProvideRemoteConfigProvider(appComponentParam);
      this.providesAdsMapperProvider = DoubleCheck.provider(FeaturesScreenModule_ProvidesAdsMapperFactory.create(featuresScreenModuleParam));
      // This line must stay after the two lines above because both providers are passed in here.
      // If they were still null, the repo factory would store nulls and fail on its first get().
      this.providesAdsRepoProvider = DoubleCheck.provider(FeaturesScreenModule_ProvidesAdsRepoFactory.create(featuresScreenModuleParam, provideRemoteConfigProvider, providesAdsMapperProvider));
    }

    FeaturesScreenContract.Presenter presenter() {
      // Arguments are evaluated left to right. First the view is created or reused, then settings
      // and the stat manager are checked for null, and last the repo is created or reused. On the
      // first call, creating the repo also triggers the first remote-config and mapper lookups.
      return FeaturesScreenModule_ProvidesPresenterFactory.providesPresenter(featuresScreenModule, providesViewProvider.get(), Preconditions.checkNotNullFromComponent(appComponent.provideSettings()), Preconditions.checkNotNullFromComponent(appComponent.provideStatManager()), providesAdsRepoProvider.get());
    }

    private FeaturesScreenPage injectFeaturesScreenPage(FeaturesScreenPage instance) {
      FeaturesScreenPage_MembersInjector.injectPresenter(instance, presenter());
      return instance;
    }

    @Override
    public void inject(FeaturesScreenPage fragment) {
      injectFeaturesScreenPage(fragment);
    }

    /**
     * Adapts AppComponent.provideRemoteConfig to the Provider interface with no caching. Each
     * get() asks the AppComponent again and throws if it returns null.
     */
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
  }

  public static final class Builder {
    private FeaturesScreenModule featuresScreenModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder featuresScreenModule(FeaturesScreenModule featuresScreenModule) {
      this.featuresScreenModule = Preconditions.checkNotNull(featuresScreenModule);
      return this;
    }

    /**
     * Only checks that the CommonAppModule is not null; the value is then discarded and has no
     * effect on the built component.
     */
    @Deprecated
    public Builder commonAppModule(CommonAppModule commonAppModule) {
      Preconditions.checkNotNull(commonAppModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Both the module and the AppComponent must have been set; otherwise build throws, naming the
     * missing class.
     */
    public FeaturesScreenComponent build() {
      Preconditions.checkBuilderRequirement(featuresScreenModule, FeaturesScreenModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new FeaturesScreenComponentImpl(featuresScreenModule, appComponent);
    }
  }
}

/*
 * Assembles the transfer page's object graph and injects it into a TransferPage. A Builder
 * collects the two module objects and the required AppComponent, and build() hands them to
 * TransferPageComponentImpl. Its initialize() then wires one provider per dependency. App-wide
 * objects are fetched from AppComponent on every get(), while the mappers, repositories, BDUI
 * objects, interactor and view model are created once per component and cached. inject() then
 * gives the fragment a view-model factory keyed by TransferViewModel, plus the same
 * EtrainTransferBduiProvider that the interactor holds.
 */
package ru.torbetra.etrains.screens.schedule.route.transfer.di;

import android.content.Context;

import androidx.lifecycle.ViewModel;

import com.google.common.collect.ImmutableMap;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.Map;

import ru.torbetra.bdui.domain.BduiRepo;
import ru.torbetra.bdui.solution.BduiSolutionConfig;
import ru.torbetra.bdui.solution.BduiSolutionDependencies;
import ru.torbetra.bdui.solution.BduiSolutionIO;
import ru.torbetra.etrain_foundation.ThemeProvider;
import ru.torbetra.etrains.analytics.BaseStatManager;
import ru.torbetra.etrains.app.appinfo.AppInstallInfoProvider;
import ru.torbetra.etrains.data.api.rest.RestApiServiceProxy;
import ru.torbetra.etrains.data.mappers.alert.BaseAlertMapper;
import ru.torbetra.etrains.data.mappers.transfer.BaseTransferMapper;
import ru.torbetra.etrains.data.models.entity.alert.dao.AlertDao;
import ru.torbetra.etrains.data.repos.BaseTransferRepo;
import ru.torbetra.etrains.data.repos.alert.BaseAlertRepo;
import ru.torbetra.etrains.di.components.AppComponent;
import ru.torbetra.etrains.di.modules.EtrainFactory;
import ru.torbetra.etrains.helpers.FlavorHelper;
import ru.torbetra.etrains.screens.main.interfaces.Route;
import ru.torbetra.etrains.screens.schedule.route.transfer.EtrainTransferBduiProvider;
import ru.torbetra.etrains.screens.schedule.route.transfer.TransferInteractor;
import ru.torbetra.etrains.screens.schedule.route.transfer.TransferPage;
import ru.torbetra.etrains.screens.schedule.route.transfer.TransferPage_MembersInjector;
import ru.torbetra.etrains.screens.schedule.route.transfer.TransferViewModel;
import ru.torbetra.etrains.screens.schedule.route.transfer.TransferViewModel_Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerTransferPageComponent {
  // Private, so a component is obtained only through builder().
  private DaggerTransferPageComponent() {
  }

  // Each call returns a fresh Builder; nothing is shared between builders.
  public static Builder builder() {
    return new Builder();
  }

  // Holds the inputs until build(). Each setter rejects null at once with NullPointerException, so
  // a null field here only means that setter was never called.
  public static final class Builder {
    private TransferPageModule transferPageModule;

    private BduiTransferModule bduiTransferModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder transferPageModule(TransferPageModule transferPageModule) {
      this.transferPageModule = Preconditions.checkNotNull(transferPageModule);
      return this;
    }

    public Builder bduiTransferModule(BduiTransferModule bduiTransferModule) {
      this.bduiTransferModule = Preconditions.checkNotNull(bduiTransferModule);
      return this;
    }

    /**
     * Missing modules are replaced by default-constructed ones, and the defaults are stored back
     * in the fields. A second build() on the same Builder therefore gives a separate component
     * with its own caches that shares the same module objects.
     */
    public TransferPageComponent build() {
      if (transferPageModule == null) {
        this.transferPageModule = new TransferPageModule();
      }
      if (bduiTransferModule == null) {
        this.bduiTransferModule = new BduiTransferModule();
      }
      // AppComponent has no default: this throws IllegalStateException if appComponent() was never
      // called.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new TransferPageComponentImpl(transferPageModule, bduiTransferModule, appComponent);
    }
  }

  // Each instance owns its own set of cached providers, so an object created "once" is shared only
  // within that one component.
  private static final class TransferPageComponentImpl implements TransferPageComponent {
    private final TransferPageComponentImpl transferPageComponentImpl = this;

    private Provider<Context> provideContextProvider;

    private Provider<RestApiServiceProxy> provideRestApiProxyProvider;

    private Provider<BaseTransferMapper> providesTransferMapperProvider;

    private Provider<BaseTransferRepo> providesTransferRepoProvider;

    private Provider<Route> provideRouteProvider;

    private Provider<AlertDao> provideAlertDaoProvider;

    private Provider<BaseAlertMapper> alertMapperProvider;

    private Provider<BaseAlertRepo> providesAlertRepoProvider;

    private Provider<ThemeProvider> provideThemeProvider;

    private Provider<BduiSolutionConfig> provideBduiSolutionConfigProvider;

    private Provider<BduiSolutionIO> provideBduiSolutionIOProvider;

    private Provider<BduiSolutionDependencies> provideBduiSolutionDependenciesProvider;

    private Provider<BduiRepo> provideBduiRepoProvider;

    private Provider<EtrainTransferBduiProvider> provideBduiProvider;

    private Provider<TransferInteractor> providesTransferInteractorProvider;

    private Provider<BaseStatManager> provideStatManagerProvider;

    private Provider<AppInstallInfoProvider> provideAppInstalledInfoProvider;

    private Provider<FlavorHelper> getFlavorHelperProvider;

    private Provider<TransferViewModel> transferViewModelProvider;

    private Provider<ViewModel> bindViewModelProvider;

    private TransferPageComponentImpl(TransferPageModule transferPageModuleParam,
        BduiTransferModule bduiTransferModuleParam, AppComponent appComponentParam) {

      initialize(transferPageModuleParam, bduiTransferModuleParam, appComponentParam);

    }

    /**
     * Order matters here. Every factory captures the provider fields it is given when it is
     * created, so a provider must be assigned before any line that passes it on. If the transfer
     * repo line moved above the REST API line, the factory would capture null and fail with
     * NullPointerException on its first get().
     */
    @SuppressWarnings("unchecked")
    private void initialize(final TransferPageModule transferPageModuleParam,
        final BduiTransferModule bduiTransferModuleParam, final AppComponent appComponentParam) {
      // The AppComponent adapters are not cached: each get() calls AppComponent again. Caching
      // comes only from the DoubleCheck wrappers around the objects that consume them.
      this.provideContextProvider = new ProvideContextProvider(appComponentParam);
      this.provideRestApiProxyProvider = new ProvideRestApiProxyProvider(appComponentParam);
      // DoubleCheck.provider runs the wrapped factory on the first get() and returns that same
      // instance afterwards, with locking for concurrent first calls. The mapper is therefore
      // built once and reused by the transfer repo on the next line.
      this.providesTransferMapperProvider = DoubleCheck.provider(TransferPageModule_ProvidesTransferMapperFactory.create(transferPageModuleParam));
      this.providesTransferRepoProvider = DoubleCheck.provider(TransferPageModule_ProvidesTransferRepoFactory.create(transferPageModuleParam, provideRestApiProxyProvider, providesTransferMapperProvider));
      this.provideRouteProvider = new ProvideRouteProvider(appComponentParam);
      this.provideAlertDaoProvider = new ProvideAlertDaoProvider(appComponentParam);
      this.alertMapperProvider = DoubleCheck.provider(TransferPageModule_AlertMapperFactory.create(transferPageModuleParam));
      this.providesAlertRepoProvider = DoubleCheck.provider(TransferPageModule_ProvidesAlertRepoFactory.create(transferPageModuleParam, provideRestApiProxyProvider, provideAlertDaoProvider, alertMapperProvider));
      this.provideThemeProvider = new ProvideThemeProviderProvider(appComponentParam);
      this.provideBduiSolutionConfigProvider = DoubleCheck.provider(BduiTransferModule_ProvideBduiSolutionConfigFactory.create(bduiTransferModuleParam, provideThemeProvider));
      // One cached BduiSolutionIO goes both to the BDUI dependencies and to TransferViewModel, so
      // both see the same object.
      this.provideBduiSolutionIOProvider = DoubleCheck.provider(BduiTransferModule_ProvideBduiSolutionIOFactory.create(bduiTransferModuleParam));
      this.provideBduiSolutionDependenciesProvider = DoubleCheck.provider(BduiTransferModule_ProvideBduiSolutionDependenciesFactory.create(bduiTransferModuleParam, provideContextProvider, provideBduiSolutionIOProvider));
      this.provideBduiRepoProvider = DoubleCheck.provider(BduiTransferModule_ProvideBduiRepoFactory.create(bduiTransferModuleParam, provideBduiSolutionConfigProvider, provideBduiSolutionDependenciesProvider));
      // Receives the same cached config and dependencies that the BDUI repo was built with. This
      // single instance later reaches both the interactor and the fragment.
      this.provideBduiProvider = DoubleCheck.provider(BduiTransferModule_ProvideBduiProviderFactory.create(bduiTransferModuleParam, provideBduiSolutionConfigProvider, provideBduiSolutionDependenciesProvider, provideBduiRepoProvider));
      // Cached, so its four inputs are resolved only on the first get(); that first call may build
      // the whole transfer, alert and BDUI chain.
      this.providesTransferInteractorProvider = DoubleCheck.provider(TransferPageModule_ProvidesTransferInteractorFactory.create(transferPageModuleParam, providesTransferRepoProvider, provideRouteProvider, providesAlertRepoProvider, provideBduiProvider));
      this.provideStatManagerProvider = new ProvideStatManagerProvider(appComponentParam);
      this.provideAppInstalledInfoProvider = new ProvideAppInstalledInfoProviderProvider(appComponentParam);
      this.getFlavorHelperProvider = new GetFlavorHelperProvider(appComponentParam);
      // On its own this factory makes a new TransferViewModel on every get(); caching is added on
      // the next line.
      this.transferViewModelProvider = TransferViewModel_Factory.create(provideContextProvider, providesTransferInteractorProvider, provideStatManagerProvider, provideAppInstalledInfoProvider, getFlavorHelperProvider, provideBduiSolutionIOProvider);
      // The raw cast turns Provider<TransferViewModel> into a provider of ViewModel, which Java
      // generics do not allow directly. Wrapping it in DoubleCheck makes get() return the same
      // TransferViewModel for the life of this component.
      this.bindViewModelProvider = DoubleCheck.provider((Provider) transferViewModelProvider);
    }

    /**
     * May be called for several fragments. Each one gets a new EtrainFactory, but all of them
     * share the same cached view-model provider and BDUI provider.
     */
    @Override
    public void inject(TransferPage fragment) {
      injectTransferPage(fragment);
    }

    private TransferPage injectTransferPage(TransferPage instance) {
      // Builds a new EtrainFactory for each injection, each wrapping a fresh one-entry map.
      TransferPage_MembersInjector.injectViewModelFactory(instance, etrainFactory());
      // If the interactor has not been built yet, this get() creates the BDUI config, IO,
      // dependencies and repo. The fragment receives the very instance the interactor holds.
      TransferPage_MembersInjector.injectBduiProvider(instance, provideBduiProvider.get());
      return instance;
    }

    private EtrainFactory etrainFactory() {
      return new EtrainFactory(mapOfClassOfAndProviderOfViewModel());
    }

    /**
     * The map has a single entry keyed by TransferViewModel.class. ImmutableMap rejects null keys
     * and values, and the cached provider passed here is never null once initialize() has run.
     */
    private Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      // The raw cast lets the dagger.internal provider stand as the javax.inject.Provider value
      // type declared for the map.
      return ImmutableMap.<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>of(TransferViewModel.class, (Provider) bindViewModelProvider);
    }

    /**
     * Every AppComponent adapter below follows one pattern: keep the component, call its accessor
     * on each get(), and throw NullPointerException if the accessor returns null. This one feeds
     * both the BDUI dependencies and TransferViewModel, so AppComponent is asked for the Context
     * at most twice per component.
     */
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

    /**
     * Both repositories take this provider, so provideRestApiProxy() runs once for each repository
     * that gets built.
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

    /**
     * Used only by the cached interactor, so the Route is read once per component.
     */
    private static final class ProvideRouteProvider implements Provider<Route> {
      private final AppComponent appComponent;

      ProvideRouteProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public Route get() {
        return Preconditions.checkNotNullFromComponent(appComponent.provideRoute());
      }
    }

    /**
     * Used only by the cached alert repo, so the DAO is fetched once per component.
     */
    private static final class ProvideAlertDaoProvider implements Provider<AlertDao> {
      private final AppComponent appComponent;

      ProvideAlertDaoProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public AlertDao get() {
        return Preconditions.checkNotNullFromComponent(appComponent.provideAlertDao());
      }
    }

    /**
     * Feeds only the cached BDUI config, so the theme is read from AppComponent once per
     * component.
     */
    private static final class ProvideThemeProviderProvider implements Provider<ThemeProvider> {
      private final AppComponent appComponent;

      ProvideThemeProviderProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public ThemeProvider get() {
        return Preconditions.checkNotNullFromComponent(appComponent.provideThemeProvider());
      }
    }

    /**
     * Used only by the cached TransferViewModel, so the stat manager is fetched once per
     * component.
     */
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

    /**
     * Like the stat manager, this is read only when the cached TransferViewModel is first built.
     */
    private static final class ProvideAppInstalledInfoProviderProvider implements Provider<AppInstallInfoProvider> {
      private final AppComponent appComponent;

      ProvideAppInstalledInfoProviderProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public AppInstallInfoProvider get() {
        return Preconditions.checkNotNullFromComponent(appComponent.provideAppInstalledInfoProvider());
      }
    }

    /**
     * Also consumed only by TransferViewModel, so getFlavorHelper() runs once per component.
     */
    private static final class GetFlavorHelperProvider implements Provider<FlavorHelper> {
      private final AppComponent appComponent;

      GetFlavorHelperProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public FlavorHelper get() {
        return Preconditions.checkNotNullFromComponent(appComponent.getFlavorHelper());
      }
    }
  }
}

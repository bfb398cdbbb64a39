/*
 * Wires the tariff calculator page. The builder takes an optional TariffCalculatorPageModule and a
 * required AppComponent. initialize builds two memoised chains, mapper to repo to interactor and
 * user-way analytics to analytics, so the component holds one of each. The REST proxy, stat
 * manager and analytics are read from AppComponent on demand through three adapter providers that
 * reject null. The unmemoised view model provider sits in a one-entry class-to-provider map given
 * to each new EtrainFactory, which page injection passes to injectViewModelFactory.
 */
package ru.torbetra.etrains.screens.tariffcalculator.di;

import androidx.lifecycle.ViewModel;

import com.google.common.collect.ImmutableMap;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.Map;

import ru.torbetra.etrains.analytics.BaseStatManager;
import ru.torbetra.etrains.data.api.rest.RestApiServiceProxy;
import ru.torbetra.etrains.di.components.AppComponent;
import ru.torbetra.etrains.di.modules.EtrainFactory;
import ru.torbetra.etrains.screens.tariffcalculator.analytics.TariffCalculatorAnalytics;
import ru.torbetra.etrains.screens.tariffcalculator.analytics.TariffCalculatorUserWayAnalytics;
import ru.torbetra.etrains.screens.tariffcalculator.data.TariffCalculatorMapper;
import ru.torbetra.etrains.screens.tariffcalculator.data.TariffCalculatorRepo;
import ru.torbetra.etrains.screens.tariffcalculator.domain.TariffCalculatorInteractor;
import ru.torbetra.etrains.screens.tariffcalculator.presentation.TariffCalculatorPage;
import ru.torbetra.etrains.screens.tariffcalculator.presentation.TariffCalculatorPage_MembersInjector;
import ru.torbetra.etrains.screens.tariffcalculator.presentation.TariffCalculatorViewModel;
import ru.torbetra.etrains.screens.tariffcalculator.presentation.TariffCalculatorViewModel_Factory;
import ru.torbetra.foundation.solution.analytics.Analytics;

@SuppressWarnings("unchecked")
public final class DaggerTariffCalculatorComponent {
  private DaggerTariffCalculatorComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  private static final class TariffCalculatorComponentImpl implements TariffCalculatorComponent {
    private final TariffCalculatorComponentImpl tariffCalculatorComponentImpl = this;

    /**
     * Every provider field is assigned once, in initialize, in dependency order.
     */
    private Provider<TariffCalculatorMapper> providesTariffCalculatorMapperProvider;

    private Provider<TariffCalculatorRepo> providesTariffCalculatorRepoProvider;

    private Provider<TariffCalculatorInteractor> providesTariffCalculatorInteractorProvider;

    /**
     * Not memoised: each get() asks AppComponent for its Analytics again.
     */
    private Provider<Analytics> provideAnalyticProvider;

    private Provider<TariffCalculatorUserWayAnalytics> providesTariffCalculatorUserWayAnalyticsProvider;

    private Provider<TariffCalculatorAnalytics> providesTariffCalculatorAnalyticsProvider;

    /**
     * Not wrapped in DoubleCheck, unlike the providers above it, so it calls
     * TariffCalculatorViewModel_Factory on every request through the map.
     */
    private Provider<TariffCalculatorViewModel> tariffCalculatorViewModelProvider;

    private TariffCalculatorComponentImpl(
        TariffCalculatorPageModule tariffCalculatorPageModuleParam,
        AppComponent appComponentParam) {

      // Must run in the constructor: the map used by etrainFactory() reads
      // tariffCalculatorViewModelProvider, which stays null until initialize sets it.
      initialize(tariffCalculatorPageModuleParam, appComponentParam);

    }

    private Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      // The one-entry map is keyed by TariffCalculatorViewModel.class. The raw cast lets a
      // provider of that subtype be stored as a provider of ViewModel, which the generic types
      // alone would reject.
      return ImmutableMap.<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>of(TariffCalculatorViewModel.class, (Provider) tariffCalculatorViewModelProvider);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final TariffCalculatorPageModule tariffCalculatorPageModuleParam,
        final AppComponent appComponentParam) {
      // Kept local because only the repo factory below needs the REST proxy.
      Provider<RestApiServiceProxy> provideRestApiProxyProvider = new ProvideRestApiProxyProvider(appComponentParam);
      // The order matters: each create call receives a provider assigned on an earlier line, so
      // moving a line up would pass null into a factory.
      this.providesTariffCalculatorMapperProvider = DoubleCheck.provider(TariffCalculatorPageModule_ProvidesTariffCalculatorMapperFactory.create(tariffCalculatorPageModuleParam));
      this.providesTariffCalculatorRepoProvider = DoubleCheck.provider(TariffCalculatorPageModule_ProvidesTariffCalculatorRepoFactory.create(tariffCalculatorPageModuleParam, provideRestApiProxyProvider, providesTariffCalculatorMapperProvider));
      this.providesTariffCalculatorInteractorProvider = DoubleCheck.provider(TariffCalculatorPageModule_ProvidesTariffCalculatorInteractorFactory.create(tariffCalculatorPageModuleParam, providesTariffCalculatorRepoProvider));
      // Kept local and unmemoised: it goes only to the view model factory, which asks AppComponent
      // for the stat manager on each call.
      Provider<BaseStatManager> provideStatManagerProvider = new ProvideStatManagerProvider(appComponentParam);
      this.provideAnalyticProvider = new ProvideAnalyticProvider(appComponentParam);
      this.providesTariffCalculatorUserWayAnalyticsProvider = DoubleCheck.provider(TariffCalculatorPageModule_ProvidesTariffCalculatorUserWayAnalyticsFactory.create(tariffCalculatorPageModuleParam, provideAnalyticProvider));
      this.providesTariffCalculatorAnalyticsProvider = DoubleCheck.provider(TariffCalculatorPageModule_ProvidesTariffCalculatorAnalyticsFactory.create(tariffCalculatorPageModuleParam, providesTariffCalculatorUserWayAnalyticsProvider));
      // However many times this provider is asked, the interactor and TariffCalculatorAnalytics it
      // receives are the same instances, because those upstream providers are memoised.
      this.tariffCalculatorViewModelProvider = TariffCalculatorViewModel_Factory.create(providesTariffCalculatorInteractorProvider, provideStatManagerProvider, providesTariffCalculatorAnalyticsProvider);
    }

    @Override
    public void inject(TariffCalculatorPage tariffCalculatorPage) {
      injectTariffCalculatorPage(tariffCalculatorPage);
    }

    /**
     * Has no body, so calling it leaves the view model unchanged. This component supplies view
     * model dependencies only through TariffCalculatorViewModel_Factory.
     */
    @Override
    public void inject(TariffCalculatorViewModel viewModel) {
    }

    private TariffCalculatorPage injectTariffCalculatorPage(TariffCalculatorPage instance) {
      // Each injection builds a new EtrainFactory and map, but the providers inside them are the
      // component's shared ones.
      TariffCalculatorPage_MembersInjector.injectViewModelFactory(instance, etrainFactory());
      return instance;
    }

    private EtrainFactory etrainFactory() {
      return new EtrainFactory(mapOfClassOfAndProviderOfViewModel());
    }

    /**
     * Turns AppComponent.provideRestApiProxy() into a Provider. It caches nothing, so each get()
     * calls the getter again, and a null return throws NullPointerException.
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
     * Same pattern for provideStatManager(): a fresh call on every get(), and null is rejected
     * with NullPointerException.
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
     * Same pattern for provideAnalytic(): no caching, and a null return throws
     * NullPointerException.
     */
    private static final class ProvideAnalyticProvider implements Provider<Analytics> {
      private final AppComponent appComponent;

      ProvideAnalyticProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public Analytics get() {
        return Preconditions.checkNotNullFromComponent(appComponent.provideAnalytic());
      }
    }
  }

  public static final class Builder {
    private TariffCalculatorPageModule tariffCalculatorPageModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder tariffCalculatorPageModule(
        TariffCalculatorPageModule tariffCalculatorPageModule) {
      this.tariffCalculatorPageModule = Preconditions.checkNotNull(tariffCalculatorPageModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public TariffCalculatorComponent build() {
      // The page module is optional: when it was not set, a default one is created with its
      // no-argument constructor.
      if (tariffCalculatorPageModule == null) {
        this.tariffCalculatorPageModule = new TariffCalculatorPageModule();
      }
      // AppComponent is required, and build() throws IllegalStateException when it was never set.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new TariffCalculatorComponentImpl(tariffCalculatorPageModule, appComponent);
    }
  }
}

/*
 * Assembles the search screen's object graph and injects its presenter into SearchActivity. The
 * builder needs a SearchModule and an AppComponent, and build() throws IllegalStateException if
 * either is missing. initialize wires the providers in dependency order. Settings, the GPS
 * manager, the suggestion DAO, statistics and analytics come from AppComponent through small
 * adapter providers. The repo, interactor and presenter come from SearchModule, each created once
 * per component, and the two analytics helpers are built anew on each request.
 */
package ru.torbetra.etrains.screens.search;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.torbetra.etrains.analytics.BaseStatManager;
import ru.torbetra.etrains.data.db.dao.SuggestDao;
import ru.torbetra.etrains.data.settings.Settings;
import ru.torbetra.etrains.di.components.AppComponent;
import ru.torbetra.etrains.di.modules.ParseStationsModule;
import ru.torbetra.etrains.helpers.location.GpsManager;
import ru.torbetra.etrains.screens.search.analytics.SearchScreenAnalytics;
import ru.torbetra.etrains.screens.search.analytics.SearchScreenAnalytics_Factory;
import ru.torbetra.etrains.screens.search.analytics.SearchScreenUserWayAnalytics;
import ru.torbetra.etrains.screens.search.analytics.SearchScreenUserWayAnalytics_Factory;
import ru.torbetra.foundation.solution.analytics.Analytics;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerSearchComponent {
  private DaggerSearchComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private SearchModule searchModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder searchModule(SearchModule searchModule) {
      // A null module is rejected at this call, not later in build().
      this.searchModule = Preconditions.checkNotNull(searchModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component.
     */
    @Deprecated
    public Builder parseStationsModule(ParseStationsModule parseStationsModule) {
      Preconditions.checkNotNull(parseStationsModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public SearchComponent build() {
      Preconditions.checkBuilderRequirement(searchModule, SearchModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      // The module and AppComponent go into initialize and are held only by the providers created
      // there.
      return new SearchComponentImpl(searchModule, appComponent);
    }
  }

  private static final class SearchComponentImpl implements SearchComponent {
    private final SearchComponentImpl searchComponentImpl = this;

    Provider<Settings> provideSettingsProvider;

    Provider<GpsManager> getGpsManagerProvider;

    Provider<SuggestDao> provideSuggestDaoProvider;

    Provider<SearchRepo> providesRepoProvider;

    Provider<SearchInteractor> providesInteractorProvider;

    Provider<BaseStatManager> provideStatManagerProvider;

    Provider<Analytics> provideAnalyticProvider;

    Provider<SearchScreenUserWayAnalytics> searchScreenUserWayAnalyticsProvider;

    Provider<SearchScreenAnalytics> searchScreenAnalyticsProvider;

    Provider<SearchContract.Presenter> providesPresenterProvider;

    private SearchComponentImpl(SearchModule searchModuleParam, AppComponent appComponentParam) {
      initialize(searchModuleParam, appComponentParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final SearchModule searchModuleParam,
        final AppComponent appComponentParam) {
      // Order matters here: each field is read by a later create call. Moving the interactor line
      // above the repo line would, for example, pass a null provider to the interactor factory.
      this.provideSettingsProvider = new ProvideSettingsProvider(appComponentParam);
      this.getGpsManagerProvider = new GetGpsManagerProvider(appComponentParam);
      this.provideSuggestDaoProvider = new ProvideSuggestDaoProvider(appComponentParam);
      // DoubleCheck makes the repo a lazily created, per-component singleton: the first get()
      // builds it under a lock, and later calls return that same instance.
      this.providesRepoProvider = DoubleCheck.provider(SearchModule_ProvidesRepoFactory.create(searchModuleParam, provideSuggestDaoProvider));
      this.providesInteractorProvider = DoubleCheck.provider(SearchModule_ProvidesInteractorFactory.create(searchModuleParam, providesRepoProvider, getGpsManagerProvider));
      this.provideStatManagerProvider = new ProvideStatManagerProvider(appComponentParam);
      this.provideAnalyticProvider = new ProvideAnalyticProvider(appComponentParam);
      // Not wrapped in DoubleCheck, so each get() builds a new object around the Analytics that
      // AppComponent returns.
      this.searchScreenUserWayAnalyticsProvider = SearchScreenUserWayAnalytics_Factory.create(provideAnalyticProvider);
      this.searchScreenAnalyticsProvider = SearchScreenAnalytics_Factory.create(searchScreenUserWayAnalyticsProvider);
      // The presenter and the interactor share one GPS provider, but that provider asks
      // AppComponent on every call, so whether they get the same instance is up to AppComponent.
      this.providesPresenterProvider = DoubleCheck.provider(SearchModule_ProvidesPresenterFactory.create(searchModuleParam, provideSettingsProvider, getGpsManagerProvider, providesInteractorProvider, provideStatManagerProvider, searchScreenAnalyticsProvider));
    }

    @Override
    public void inject(SearchActivity activity) {
      injectSearchActivity(activity);
    }

    private SearchActivity injectSearchActivity(SearchActivity instance) {
      // Because the presenter provider is double-checked, repeated inject calls on this component
      // all receive one presenter.
      SearchActivity_MembersInjector.injectPresenter(instance, providesPresenterProvider.get());
      return instance;
    }

    /**
     * Each adapter calls one AppComponent accessor per get() and throws on null, so AppComponent's
     * own scoping decides instance reuse.
     */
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

    private static final class GetGpsManagerProvider implements Provider<GpsManager> {
      private final AppComponent appComponent;

      GetGpsManagerProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public GpsManager get() {
        return Preconditions.checkNotNullFromComponent(appComponent.getGpsManager());
      }
    }

    private static final class ProvideSuggestDaoProvider implements Provider<SuggestDao> {
      private final AppComponent appComponent;

      ProvideSuggestDaoProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public SuggestDao get() {
        return Preconditions.checkNotNullFromComponent(appComponent.provideSuggestDao());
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

    /**
     * Feeds only the analytics factories; the presenter receives SearchScreenAnalytics, never
     * Analytics itself.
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
}

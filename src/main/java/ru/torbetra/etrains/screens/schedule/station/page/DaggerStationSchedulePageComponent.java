/*
 * Wires the station schedule page. A Builder gathers a page module, an optional
 * StationScheduleModule and the AppComponent, and validates them in build(). The constructor's
 * initialize step stores them and creates a cached view provider. Each inject call makes a
 * presenter from the cached view, a freshly built station schedule repo and the AppComponent's
 * stat manager, then puts it into the page. The presenter here receives no settings, though the
 * repo it is given still does.
 */
package ru.torbetra.etrains.screens.schedule.station.page;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.torbetra.etrains.data.repos.IStationScheduleRepo;
import ru.torbetra.etrains.di.components.AppComponent;
import ru.torbetra.etrains.di.modules.repos.StationScheduleModule;
import ru.torbetra.etrains.di.modules.repos.StationScheduleModule_CreateStationScheduleRepoFactory;
import ru.torbetra.etrains.di.modules.repos.StationScheduleModule_StationScheduleMapperFactory;
import ru.torbetra.etrains.di.modules.repos.StationScheduleModule_StationSyncFactory;

public final class DaggerStationSchedulePageComponent implements StationSchedulePageComponent {
  private StationSchedulePageModule stationSchedulePageModule;

  private StationScheduleModule stationScheduleModule;

  private AppComponent appComponent;

  /**
   * DoubleCheck keeps the first view produced by the page module, so all presenters from one
   * component share it.
   */
  private Provider<StationSchedulePageContract.View> providesViewProvider;

  private DaggerStationSchedulePageComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.stationSchedulePageModule = builder.stationSchedulePageModule;
    this.providesViewProvider =
        DoubleCheck.provider(
            StationSchedulePageModule_ProvidesViewFactory.create(builder.stationSchedulePageModule));
    this.stationScheduleModule = builder.stationScheduleModule;
    this.appComponent = builder.appComponent;
  }

  @Override
  public void inject(StationSchedulePage page) {
    injectStationSchedulePage(page);
  }

  private StationSchedulePage injectStationSchedulePage(StationSchedulePage instance) {
    // Every inject builds a new presenter and repo, so injecting two pages with one component
    // gives them separate presenters but the same view.
    StationSchedulePage_MembersInjector.injectPresenter(instance, getPresenter());
    return instance;
  }

  private IStationScheduleRepo getIStationScheduleRepo() {
    // The API and settings come from the AppComponent and must be non-null, or
    // NullPointerException is thrown. Mapper and sync are asked of the module on each call.
    return StationScheduleModule_CreateStationScheduleRepoFactory.proxyCreateStationScheduleRepo(stationScheduleModule, Preconditions.checkNotNull(appComponent.provideApi(), "Cannot return null from a non-@Nullable component method"), StationScheduleModule_StationScheduleMapperFactory.proxyStationScheduleMapper(stationScheduleModule), StationScheduleModule_StationSyncFactory.proxyStationSync(stationScheduleModule), Preconditions.checkNotNull(appComponent.provideSettings(), "Cannot return null from a non-@Nullable component method"));
  }

  private StationSchedulePageContract.Presenter getPresenter() {
    // The view is resolved first, then the repo is built, then the stat manager is read, following
    // Java's left-to-right argument order.
    return StationSchedulePageModule_ProvidesPresenterFactory.proxyProvidesPresenter(stationSchedulePageModule, providesViewProvider.get(), getIStationScheduleRepo(), Preconditions.checkNotNull(appComponent.provideStatManager(), "Cannot return null from a non-@Nullable component method"));
  }

  public static final class Builder {
    private StationSchedulePageModule stationSchedulePageModule;

    private StationScheduleModule stationScheduleModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public StationSchedulePageComponent build() {
      // The page module and AppComponent are required, and a missing one fails with
      // IllegalStateException naming its type. StationScheduleModule falls back to a default
      // instance.
      if (stationSchedulePageModule == null) {
        throw new IllegalStateException(StationSchedulePageModule.class.getCanonicalName() + " must be set");
      }
      if (stationScheduleModule == null) {
        this.stationScheduleModule = new StationScheduleModule();
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerStationSchedulePageComponent(this);
    }

    public Builder stationScheduleModule(StationScheduleModule stationScheduleModule) {
      this.stationScheduleModule = Preconditions.checkNotNull(stationScheduleModule);
      return this;
    }

    public Builder stationSchedulePageModule(
        StationSchedulePageModule stationSchedulePageModule) {
      this.stationSchedulePageModule = Preconditions.checkNotNull(stationSchedulePageModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}

/*
 * Wires the station schedule screen. A Builder collects an activity module, an optional
 * StationScheduleModule and the AppComponent, and build() checks them. The constructor's
 * initialize step then copies them into fields and sets up a cached view provider. Each inject
 * call builds a presenter from that view, a newly made station schedule repo, and the stat manager
 * and settings taken from the AppComponent, then stores it in the activity.
 */
package ru.torbetra.etrains.screens.schedule.station;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.torbetra.etrains.data.repos.IStationScheduleRepo;
import ru.torbetra.etrains.di.components.AppComponent;
import ru.torbetra.etrains.di.modules.repos.StationScheduleModule;
import ru.torbetra.etrains.di.modules.repos.StationScheduleModule_CreateStationScheduleRepoFactory;
import ru.torbetra.etrains.di.modules.repos.StationScheduleModule_StationScheduleMapperFactory;
import ru.torbetra.etrains.di.modules.repos.StationScheduleModule_StationSyncFactory;

public final class DaggerStationScheduleComponent implements StationScheduleComponent {
  private StationScheduleActivityModule stationScheduleActivityModule;

  private StationScheduleModule stationScheduleModule;

  private AppComponent appComponent;

  /**
   * Wrapped in DoubleCheck, so the first view the module factory yields is cached and reused by
   * every presenter this component builds.
   */
  private Provider<StationScheduleContract.View> provideViewProvider;

  private DaggerStationScheduleComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.stationScheduleActivityModule = builder.stationScheduleActivityModule;
    this.provideViewProvider =
        DoubleCheck.provider(
            StationScheduleActivityModule_ProvideViewFactory.create(builder.stationScheduleActivityModule));
    this.stationScheduleModule = builder.stationScheduleModule;
    this.appComponent = builder.appComponent;
  }

  @Override
  public void inject(StationScheduleActivity activity) {
    injectStationScheduleActivity(activity);
  }

  private StationScheduleActivity injectStationScheduleActivity(
      StationScheduleActivity instance) {
    // A new presenter is made on every inject call, and only the view inside it is shared.
    StationScheduleActivity_MembersInjector.injectPresenter(instance, getPresenter());
    return instance;
  }

  private IStationScheduleRepo getIStationScheduleRepo() {
    // Builds a repo each time from the module's mapper and sync plus the API and settings from the
    // AppComponent. A null API or null settings throws NullPointerException with the given
    // message.
    return StationScheduleModule_CreateStationScheduleRepoFactory.proxyCreateStationScheduleRepo(stationScheduleModule, Preconditions.checkNotNull(appComponent.provideApi(), "Cannot return null from a non-@Nullable component method"), StationScheduleModule_StationScheduleMapperFactory.proxyStationScheduleMapper(stationScheduleModule), StationScheduleModule_StationSyncFactory.proxyStationSync(stationScheduleModule), Preconditions.checkNotNull(appComponent.provideSettings(), "Cannot return null from a non-@Nullable component method"));
  }

  private StationScheduleContract.Presenter getPresenter() {
    // Arguments run left to right, so the view is resolved and the repo built before the stat
    // manager and settings are read. Settings are therefore requested twice per presenter, once
    // for the repo and once here.
    return StationScheduleActivityModule_ProvidePresenterFactory.proxyProvidePresenter(stationScheduleActivityModule, provideViewProvider.get(), getIStationScheduleRepo(), Preconditions.checkNotNull(appComponent.provideStatManager(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.provideSettings(), "Cannot return null from a non-@Nullable component method"));
  }

  public static final class Builder {
    private StationScheduleActivityModule stationScheduleActivityModule;

    private StationScheduleModule stationScheduleModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public StationScheduleComponent build() {
      // A missing activity module or AppComponent fails here with IllegalStateException naming the
      // class.
      if (stationScheduleActivityModule == null) {
        throw new IllegalStateException(StationScheduleActivityModule.class.getCanonicalName() + " must be set");
      }
      // StationScheduleModule is the only optional part, and when it is unset a default instance
      // is created here.
      if (stationScheduleModule == null) {
        this.stationScheduleModule = new StationScheduleModule();
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerStationScheduleComponent(this);
    }

    public Builder stationScheduleModule(StationScheduleModule stationScheduleModule) {
      // Each setter rejects null at once and replaces any earlier value, so the last call wins.
      this.stationScheduleModule = Preconditions.checkNotNull(stationScheduleModule);
      return this;
    }

    public Builder stationScheduleActivityModule(
        StationScheduleActivityModule stationScheduleActivityModule) {
      this.stationScheduleActivityModule = Preconditions.checkNotNull(stationScheduleActivityModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}

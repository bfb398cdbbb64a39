/*
 * Builds the Dagger object graph for the trip page and uses it to fill a TripPage with a presenter
 * and a BDUI provider. Builder collects a TripPageModule, an AppComponent and an optional
 * BduiTripScreenModule, then passes them to TripPageComponentImpl, whose constructor wires all
 * providers once. Settings and Context are asked of AppComponent on each request. The view, BDUI
 * solution IO, config, dependencies, repo and BDUI provider are each made once per component
 * through DoubleCheck.
 */
package ru.torbetra.etrains.screens.trip.page;

import android.content.Context;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.torbetra.bdui.domain.BduiRepo;
import ru.torbetra.bdui.solution.BduiSolutionConfig;
import ru.torbetra.bdui.solution.BduiSolutionDependencies;
import ru.torbetra.bdui.solution.BduiSolutionIO;
import ru.torbetra.etrains.data.settings.Settings;
import ru.torbetra.etrains.di.components.AppComponent;
import ru.torbetra.etrains.screens.trip.BduiTripScreenModule;
import ru.torbetra.etrains.screens.trip.BduiTripScreenModule_ProvideBduiProviderFactory;
import ru.torbetra.etrains.screens.trip.BduiTripScreenModule_ProvideBduiRepoFactory;
import ru.torbetra.etrains.screens.trip.BduiTripScreenModule_ProvideBduiSolutionConfigFactory;
import ru.torbetra.etrains.screens.trip.BduiTripScreenModule_ProvideBduiSolutionDependenciesFactory;
import ru.torbetra.etrains.screens.trip.BduiTripScreenModule_ProvideBduiSolutionIOFactory;

final class DaggerTripPageComponent {
  private DaggerTripPageComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  static final class Builder {
    private TripPageModule tripPageModule;

    private BduiTripScreenModule bduiTripScreenModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Each setter rejects null at once with NullPointerException, and a later call replaces the
     * module or component set earlier.
     */
    public Builder tripPageModule(TripPageModule tripPageModule) {
      this.tripPageModule = Preconditions.checkNotNull(tripPageModule);
      return this;
    }

    public Builder bduiTripScreenModule(BduiTripScreenModule bduiTripScreenModule) {
      this.bduiTripScreenModule = Preconditions.checkNotNull(bduiTripScreenModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * TripPageModule and AppComponent are required, and checkBuilderRequirement throws
     * IllegalStateException if either was never set. A missing BduiTripScreenModule is replaced by
     * a new default instance. Every build call gives a separate component with its own cached
     * objects.
     */
    public TripPageComponent build() {
      Preconditions.checkBuilderRequirement(tripPageModule, TripPageModule.class);
      if (bduiTripScreenModule == null) {
        this.bduiTripScreenModule = new BduiTripScreenModule();
      }
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new TripPageComponentImpl(tripPageModule, bduiTripScreenModule, appComponent);
    }
  }

  private static final class TripPageComponentImpl implements TripPageComponent {
    private final TripPageComponentImpl tripPageComponentImpl = this;

    private final TripPageModule tripPageModule;

    private final AppComponent appComponent;

    Provider<TripPageContract.View> providesViewProvider;

    Provider<EtrainTripBduiProvider> provideBduiProvider;

    Provider<BduiSolutionIO> provideBduiSolutionIOProvider;

    Provider<BduiSolutionConfig> provideBduiSolutionConfigProvider;

    /**
     * The Settings and Context providers are not wrapped in DoubleCheck, so each get asks
     * AppComponent again.
     */
    Provider<Settings> provideSettingsProvider;

    Provider<Context> provideContextProvider;

    Provider<BduiSolutionDependencies> provideBduiSolutionDependenciesProvider;

    Provider<BduiRepo> provideBduiRepoProvider;

    TripPageComponentImpl(TripPageModule tripPageModuleParam,
        BduiTripScreenModule bduiTripScreenModuleParam, AppComponent appComponentParam) {
      this.tripPageModule = tripPageModuleParam;
      this.appComponent = appComponentParam;
      initialize(tripPageModuleParam, bduiTripScreenModuleParam, appComponentParam);

    }

    /**
     * Each factory keeps the provider references it receives, so every provider is assigned before
     * any factory that takes it. For example, the repo needs config and dependencies, and the BDUI
     * provider needs those plus the repo. DoubleCheck makes the first get create the object, and
     * later gets return that same instance.
     */
    private void initialize(final TripPageModule tripPageModuleParam,
        final BduiTripScreenModule bduiTripScreenModuleParam,
        final AppComponent appComponentParam) {
      this.providesViewProvider = DoubleCheck.provider(TripPageModule_ProvidesViewFactory.create(tripPageModuleParam));
      this.provideBduiSolutionIOProvider = DoubleCheck.provider(BduiTripScreenModule_ProvideBduiSolutionIOFactory.create(bduiTripScreenModuleParam));
      this.provideSettingsProvider = new ProvideSettingsProvider(appComponentParam);
      this.provideBduiSolutionConfigProvider = DoubleCheck.provider(BduiTripScreenModule_ProvideBduiSolutionConfigFactory.create(bduiTripScreenModuleParam, provideSettingsProvider));
      this.provideContextProvider = new ProvideContextProvider(appComponentParam);
      this.provideBduiSolutionDependenciesProvider = DoubleCheck.provider(BduiTripScreenModule_ProvideBduiSolutionDependenciesFactory.create(bduiTripScreenModuleParam, provideContextProvider, provideBduiSolutionIOProvider));
      this.provideBduiRepoProvider = DoubleCheck.provider(BduiTripScreenModule_ProvideBduiRepoFactory.create(bduiTripScreenModuleParam, provideBduiSolutionConfigProvider, provideBduiSolutionDependenciesProvider));
      this.provideBduiProvider = DoubleCheck.provider(BduiTripScreenModule_ProvideBduiProviderFactory.create(bduiTripScreenModuleParam, provideBduiSolutionConfigProvider, provideBduiSolutionDependenciesProvider, provideBduiRepoProvider));
    }

    /**
     * The presenter is made anew on each injection, but the BDUI provider is the cached one.
     * Injecting two pages therefore gives two presenters that share one BDUI provider and one
     * view.
     */
    private TripPage injectTripPage(TripPage instance) {
      TripPage_MembersInjector.injectPresenter(instance, presenter());
      TripPage_MembersInjector.injectBduiProvider(instance, provideBduiProvider.get());
      return instance;
    }

    @Override
    public void inject(TripPage view) {
      injectTripPage(view);
    }

    /**
     * Settings comes straight from AppComponent, and a null result throws NullPointerException.
     * The view and BDUI solution IO are the cached instances, so only the presenter itself is new
     * on each call.
     */
    TripPageContract.Presenter presenter() {
      return TripPageModule_ProvidePresenterFactory.providePresenter(tripPageModule, providesViewProvider.get(), Preconditions.checkNotNullFromComponent(appComponent.provideSettings()), provideBduiSolutionIOProvider.get());
    }

    /**
     * Adapts AppComponent.provideSettings into a Provider that factories can take; it rejects null
     * and caches nothing.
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

    /**
     * The same adapter for AppComponent.provideContext, also rejecting null and caching nothing.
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
  }
}

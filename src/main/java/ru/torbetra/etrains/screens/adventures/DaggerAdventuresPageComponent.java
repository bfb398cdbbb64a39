/*
 * Assembles the object graph for the adventures screen and injects its fragment. A caller gets a
 * Builder, supplies an AdventuresPageModule and an AppComponent (a NetworkUtilsModule is
 * optional), and build returns a component whose inject fills in the fragment's presenter. Inside,
 * a context provider backed by the AppComponent feeds a single cached Network instance. The
 * presenter comes from the module on each injection, using the app component's stat manager and
 * remote config and that cached Network.
 */
package ru.torbetra.etrains.screens.adventures;

import android.content.Context;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.torbetra.etrains.di.components.AppComponent;
import ru.torbetra.etrains.di.modules.NetworkUtilsModule;
import ru.torbetra.etrains.di.modules.NetworkUtilsModule_ProvidesNetworkUtilsFactory;
import ru.torbetra.etrains.helpers.network.Network;

public final class DaggerAdventuresPageComponent {
  private DaggerAdventuresPageComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private AdventuresPageModule adventuresPageModule;

    private NetworkUtilsModule networkUtilsModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder adventuresPageModule(AdventuresPageModule adventuresPageModule) {
      // checkNotNull makes a null argument fail at this setter call rather than later at build.
      this.adventuresPageModule = Preconditions.checkNotNull(adventuresPageModule);
      return this;
    }

    public Builder networkUtilsModule(NetworkUtilsModule networkUtilsModule) {
      this.networkUtilsModule = Preconditions.checkNotNull(networkUtilsModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public AdventuresPageComponent build() {
      Preconditions.checkBuilderRequirement(adventuresPageModule, AdventuresPageModule.class);
      // A missing NetworkUtilsModule is replaced by a default one. The page module and the app
      // component are mandatory, and checkBuilderRequirement throws IllegalStateException when
      // either is absent.
      if (networkUtilsModule == null) {
        this.networkUtilsModule = new NetworkUtilsModule();
      }
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new AdventuresPageComponentImpl(adventuresPageModule, networkUtilsModule, appComponent);
    }
  }

  private static final class AdventuresPageComponentImpl implements AdventuresPageComponent {
    private final AdventuresPageComponentImpl adventuresPageComponentImpl = this;

    Provider<Context> provideContextProvider;

    Provider<Network> providesNetworkUtilsProvider;

    private final AdventuresPageModule adventuresPageModule;

    private final AppComponent appComponent;

    AdventuresPageComponentImpl(AdventuresPageModule adventuresPageModuleParam,
        NetworkUtilsModule networkUtilsModuleParam, AppComponent appComponentParam) {
      this.adventuresPageModule = adventuresPageModuleParam;
      this.appComponent = appComponentParam;
      initialize(adventuresPageModuleParam, networkUtilsModuleParam, appComponentParam);
    }

    private void initialize(final AdventuresPageModule adventuresPageModuleParam,
        final NetworkUtilsModule networkUtilsModuleParam, final AppComponent appComponentParam) {
      this.provideContextProvider = new ProvideContextProvider(appComponentParam);
      // DoubleCheck memoizes the factory. The first get creates the Network from the context, and
      // every later get within this component returns that same instance. The context is fetched
      // from the AppComponent only when that first call happens, not during initialize.
      this.providesNetworkUtilsProvider = DoubleCheck.provider(NetworkUtilsModule_ProvidesNetworkUtilsFactory.create(networkUtilsModuleParam, provideContextProvider));
    }

    @Override
    public void inject(AdventuresFragment fragment) {
      injectAdventuresFragment(fragment);
    }

    private AdventuresFragment injectAdventuresFragment(AdventuresFragment instance) {
      // The presenter is obtained for each inject call and stored on the fragment. The fragment is
      // returned, but inject discards that value.
      AdventuresFragment_MembersInjector.injectPresenter(instance, presenter());
      return instance;
    }

    AdventuresPageContract.Presenter presenter() {
      // The stat manager and remote config are fetched from the AppComponent on every call and
      // checked for null. The Network comes from the cached provider, so two injections share one
      // Network and each receives whatever presenter the module returns for its own call.
      return AdventuresPageModule_ProvidesPresenterFactory.providesPresenter(adventuresPageModule, Preconditions.checkNotNullFromComponent(appComponent.provideStatManager()), providesNetworkUtilsProvider.get(), Preconditions.checkNotNullFromComponent(appComponent.provideRemoteConfig()));
    }

    private static final class ProvideContextProvider implements Provider<Context> {
      private final AppComponent appComponent;

      ProvideContextProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public Context get() {
        // Throws a NullPointerException if the AppComponent returns a null context, instead of
        // passing null into the Network factory.
        return Preconditions.checkNotNullFromComponent(appComponent.provideContext());
      }
    }
  }
}

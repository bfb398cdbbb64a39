/*
 * Dagger component that turns a SplashDependencies object into a SplashViewModel. factory()
 * returns a Factory whose create checks the dependencies for null and builds SplashComponentImpl.
 * SplashComponentImpl wires its providers once in initialize: four small adapters read Context,
 * AppPreferences, ApplicationInfoProvider and DispatchersProvider from the dependencies,
 * SplashTelemetry_Factory combines them, and SplashViewModel_Factory wraps the telemetry. Both the
 * telemetry and view-model providers are memoized with DoubleCheck, so one component instance
 * hands out a single SplashViewModel, built lazily on the first getViewModel call.
 */
package ru.torbetra.app.init.impl.splash;

import android.content.Context;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.torbetra.commontools.api.app.ApplicationInfoProvider;
import ru.torbetra.core.data.AppPreferences;
import ru.torbetra.foundation.solution.provider.DispatchersProvider;

public final class DaggerSplashComponent {
  private DaggerSplashComponent() {
  }

  public static SplashComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements SplashComponent.Factory {
    @Override
    public SplashComponent create(SplashDependencies splashDependencies) {
      // Fails fast with NullPointerException on a null argument, instead of failing later when a
      // provider first reads from it.
      Preconditions.checkNotNull(splashDependencies);
      return new SplashComponentImpl(splashDependencies);
    }
  }

  private static final class SplashComponentImpl implements SplashComponent {
    private final SplashComponentImpl splashComponentImpl = this;

    private Provider<Context> getContextProvider;

    private Provider<AppPreferences> getAppPreferencesProvider;

    private Provider<ApplicationInfoProvider> getApplicationInfoProvider;

    private Provider<DispatchersProvider> getDispatchersProvider;

    private Provider<SplashTelemetry> splashTelemetryProvider;

    private Provider<SplashViewModel> splashViewModelProvider;

    SplashComponentImpl(SplashDependencies splashDependenciesParam) {
      initialize(splashDependenciesParam);
    }

    /**
     * Order matters because each factory's create captures the provider reference it is given at
     * that moment. Moving the view-model line above the telemetry line would hand it a null
     * provider.
     */
    private void initialize(final SplashDependencies splashDependenciesParam) {
      this.getContextProvider = new GetContextProvider(splashDependenciesParam);
      this.getAppPreferencesProvider = new GetAppPreferencesProvider(splashDependenciesParam);
      this.getApplicationInfoProvider = new GetApplicationInfoProviderProvider(splashDependenciesParam);
      this.getDispatchersProvider = new GetDispatchersProviderProvider(splashDependenciesParam);
      // DoubleCheck keeps the first SplashTelemetry built and returns it on later calls, so
      // through this path the four dependencies are read at most once per component.
      this.splashTelemetryProvider = DoubleCheck.provider(SplashTelemetry_Factory.create(getContextProvider, getAppPreferencesProvider, getApplicationInfoProvider, getDispatchersProvider));
      this.splashViewModelProvider = DoubleCheck.provider(SplashViewModel_Factory.create(splashTelemetryProvider));
    }

    @Override
    public SplashViewModel getViewModel() {
      // The first call builds the telemetry and the view model, and later calls return the same
      // SplashViewModel.
      return splashViewModelProvider.get();
    }

    /**
     * Adapter that reads the Context from SplashDependencies on every get() without caching it;
     * the DoubleCheck wrapper in initialize is what limits how often this runs.
     */
    private static final class GetContextProvider implements Provider<Context> {
      private final SplashDependencies splashDependencies;

      GetContextProvider(SplashDependencies splashDependencies) {
        this.splashDependencies = splashDependencies;
      }

      @Override
      public Context get() {
        // checkNotNullFromComponent throws if the dependency returns null, so a missing Context
        // surfaces here rather than inside SplashTelemetry.
        return Preconditions.checkNotNullFromComponent(splashDependencies.getContext());
      }
    }

    private static final class GetAppPreferencesProvider implements Provider<AppPreferences> {
      private final SplashDependencies splashDependencies;

      GetAppPreferencesProvider(SplashDependencies splashDependencies) {
        this.splashDependencies = splashDependencies;
      }

      @Override
      public AppPreferences get() {
        return Preconditions.checkNotNullFromComponent(splashDependencies.getAppPreferences());
      }
    }

    private static final class GetApplicationInfoProviderProvider implements Provider<ApplicationInfoProvider> {
      private final SplashDependencies splashDependencies;

      GetApplicationInfoProviderProvider(SplashDependencies splashDependencies) {
        this.splashDependencies = splashDependencies;
      }

      @Override
      public ApplicationInfoProvider get() {
        return Preconditions.checkNotNullFromComponent(splashDependencies.getApplicationInfoProvider());
      }
    }

    private static final class GetDispatchersProviderProvider implements Provider<DispatchersProvider> {
      private final SplashDependencies splashDependencies;

      GetDispatchersProviderProvider(SplashDependencies splashDependencies) {
        this.splashDependencies = splashDependencies;
      }

      @Override
      public DispatchersProvider get() {
        return Preconditions.checkNotNullFromComponent(splashDependencies.getDispatchersProvider());
      }
    }
  }
}

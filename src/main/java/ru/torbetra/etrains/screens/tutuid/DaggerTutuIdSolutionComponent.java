/*
 * Wires the object graph for the TutuId solution screen with Dagger. The Builder collects the
 * screen dependencies, an optional module, the input flow and the output callback, and build()
 * hands them to TutuIdSolutionComponentImpl. In initialize(), getters on the screen dependencies
 * feed module factories, and those factories feed the solution factory provider. inject() then
 * takes the solution factory and the theme provider from this graph and writes them into the
 * activity. Every module-backed provider is wrapped in DoubleCheck, so each value is created once
 * per component and reused.
 */
package ru.torbetra.etrains.screens.tutuid;

import android.content.Context;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.flow.MutableSharedFlow;

import ru.torbetra.etrains.analytics.BaseTracker;
import ru.torbetra.etrains.data.settings.Settings;
import ru.torbetra.foundation.solution.analytics.Analytics;
import ru.torbetra.foundation.solution.provider.DispatchersProvider;
import ru.torbetra.foundation.solution.provider.LocaleProvider;
import ru.torbetra.foundation.solution.provider.ServerProvider;
import ru.torbetra.foundation.solution.provider.StandProvider;
import ru.torbetra.foundation.solution.provider.ThemeProvider;
import ru.torbetra.tutu_id_core.di.TutuIdCoreApi;
import ru.torbetra.tutu_id_ui.datasource.GoogleClientIdProvider;
import ru.torbetra.tutu_id_ui.datasource.StartedPageProvider;
import ru.torbetra.tutu_id_ui.solution.auth.TutuIdSolutionFactory;
import ru.torbetra.tutu_id_ui.solution.auth.TutuIdSolutionInput;
import ru.torbetra.tutu_id_ui.solution.auth.TutuIdSolutionOutput;

/**
 * Only the static builder() entry point is exposed, and the private constructor prevents
 * instantiation.
 */
public final class DaggerTutuIdSolutionComponent {
  private DaggerTutuIdSolutionComponent() {
  }

  /**
   * Returns a new Builder on each call, so values set for one component never leak into another.
   */
  public static TutuIdSolutionComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Each setter fails at once with a NullPointerException on null through checkNotNull. A value
   * that was never set is only detected when build() runs.
   */
  private static final class Builder implements TutuIdSolutionComponent.Builder {
    private TutuIdSolutionModule tutuIdSolutionModule;

    private TutuIdSolutionScreenDependencies tutuIdSolutionScreenDependencies;

    private MutableSharedFlow<TutuIdSolutionInput> inputStream;

    private Function1<TutuIdSolutionOutput, Unit> outputHandler;

    private Builder() {
    }

    @Override
    public Builder tutuIdSolutionModule(TutuIdSolutionModule tutuIdSolutionModule) {
      this.tutuIdSolutionModule = Preconditions.checkNotNull(tutuIdSolutionModule);
      return this;
    }

    @Override
    public Builder screenDependencies(
        TutuIdSolutionScreenDependencies tutuIdSolutionScreenDependencies) {
      this.tutuIdSolutionScreenDependencies = Preconditions.checkNotNull(tutuIdSolutionScreenDependencies);
      return this;
    }

    @Override
    public Builder inputStream(MutableSharedFlow<TutuIdSolutionInput> inputStream) {
      this.inputStream = Preconditions.checkNotNull(inputStream);
      return this;
    }

    @Override
    public Builder outputHandler(Function1<TutuIdSolutionOutput, Unit> outputHandler) {
      this.outputHandler = Preconditions.checkNotNull(outputHandler);
      return this;
    }

    @Override
    public TutuIdSolutionComponent build() {
      // Screen dependencies, input stream and output handler are required. If any is unset,
      // checkBuilderRequirement throws an IllegalStateException naming the missing class. The
      // module is optional, and a new TutuIdSolutionModule is used when none was given.
      Preconditions.checkBuilderRequirement(tutuIdSolutionScreenDependencies, TutuIdSolutionScreenDependencies.class);
      if (tutuIdSolutionModule == null) {
        this.tutuIdSolutionModule = new TutuIdSolutionModule();
      }
      Preconditions.checkBuilderRequirement(inputStream, MutableSharedFlow.class);
      Preconditions.checkBuilderRequirement(outputHandler, Function1.class);
      return new TutuIdSolutionComponentImpl(tutuIdSolutionModule, tutuIdSolutionScreenDependencies, inputStream, outputHandler);
    }
  }

  /**
   * Every provider field is assigned once in initialize() and then read by
   * injectTutuIdSolutionActivity.
   */
  private static final class TutuIdSolutionComponentImpl implements TutuIdSolutionComponent {
    private final TutuIdSolutionComponentImpl tutuIdSolutionComponentImpl = this;

    private Provider<Analytics> provideAnalyticsProvider;

    private Provider<BaseTracker> getBaseTrackerProvider;

    private Provider<Context> getContextProvider;

    private Provider<Settings> getSettingsProvider;

    private Provider<ServerProvider> provideServerProvider;

    private Provider<ThemeProvider> provideThemeProvider;

    private Provider<GoogleClientIdProvider> provideGoogleClientIdProvider;

    private Provider<LocaleProvider> provideLocaleProvider;

    private Provider<DispatchersProvider> provideDispatchersProvider;

    private Provider<StandProvider> provideStandProvider;

    private Provider<TutuIdCoreApi> getTutuIdCoreApiProvider;

    private Provider<StartedPageProvider> getStartedPageProvider;

    private Provider<MutableSharedFlow<TutuIdSolutionInput>> inputStreamProvider;

    private Provider<Function1<TutuIdSolutionOutput, Unit>> outputHandlerProvider;

    private Provider<TutuIdSolutionFactory> solutionFactoryProvider;

    private TutuIdSolutionComponentImpl(TutuIdSolutionModule tutuIdSolutionModuleParam,
        TutuIdSolutionScreenDependencies tutuIdSolutionScreenDependenciesParam,
        MutableSharedFlow<TutuIdSolutionInput> inputStreamParam,
        Function1<TutuIdSolutionOutput, Unit> outputHandlerParam) {

      // All wiring happens in initialize(), so the component is fully built before the constructor
      // returns.
      initialize(tutuIdSolutionModuleParam, tutuIdSolutionScreenDependenciesParam, inputStreamParam, outputHandlerParam);

    }

    private void initialize(final TutuIdSolutionModule tutuIdSolutionModuleParam,
        final TutuIdSolutionScreenDependencies tutuIdSolutionScreenDependenciesParam,
        final MutableSharedFlow<TutuIdSolutionInput> inputStreamParam,
        final Function1<TutuIdSolutionOutput, Unit> outputHandlerParam) {
      // Order matters here. Each create call stores the provider reference it is given, so every
      // provider must be assigned before it is passed on. For example, getBaseTrackerProvider must
      // be set before the analytics factory that takes it on the next line.
      this.getBaseTrackerProvider = new GetBaseTrackerProvider(tutuIdSolutionScreenDependenciesParam);
      // DoubleCheck memoizes the result. The first get() builds Analytics from one tracker, and
      // every later get() returns that same Analytics. GetBaseTrackerProvider is therefore asked
      // for a tracker only once through this path.
      this.provideAnalyticsProvider = DoubleCheck.provider(TutuIdSolutionModule_ProvideAnalyticsFactory.create(tutuIdSolutionModuleParam, getBaseTrackerProvider));
      this.provideStandProvider = DoubleCheck.provider(TutuIdSolutionModule_ProvideStandProviderFactory.create(tutuIdSolutionModuleParam));
      this.provideServerProvider = DoubleCheck.provider(TutuIdSolutionModule_ProvideServerProviderFactory.create(tutuIdSolutionModuleParam));
      this.getSettingsProvider = new GetSettingsProvider(tutuIdSolutionScreenDependenciesParam);
      // The cached ThemeProvider is the same instance given to the solution factory and injected
      // into the activity.
      this.provideThemeProvider = DoubleCheck.provider(TutuIdSolutionModule_ProvideThemeProviderFactory.create(tutuIdSolutionModuleParam, getSettingsProvider));
      this.provideGoogleClientIdProvider = DoubleCheck.provider(TutuIdSolutionModule_ProvideGoogleClientIdProviderFactory.create(tutuIdSolutionModuleParam));
      // Context is fetched from the screen dependencies on every get(), with no caching. The
      // locale provider built from it is cached, though.
      this.getContextProvider = new GetContextProvider(tutuIdSolutionScreenDependenciesParam);
      this.provideLocaleProvider = DoubleCheck.provider(TutuIdSolutionModule_ProvideLocaleProviderFactory.create(tutuIdSolutionModuleParam, getContextProvider));
      this.getTutuIdCoreApiProvider = new GetTutuIdCoreApiProvider(tutuIdSolutionScreenDependenciesParam);
      this.getStartedPageProvider = new GetStartedPageProviderProvider(tutuIdSolutionScreenDependenciesParam);
      this.provideDispatchersProvider = DoubleCheck.provider(TutuIdSolutionModule_ProvideDispatchersProviderFactory.create(tutuIdSolutionModuleParam));
      // InstanceFactory wraps the flow and callback passed to the builder, so they fit the
      // Provider parameters. get() always returns that exact object.
      this.inputStreamProvider = InstanceFactory.create(inputStreamParam);
      this.outputHandlerProvider = InstanceFactory.create(outputHandlerParam);
      // The solution factory is created from all twelve providers above. DoubleCheck keeps one
      // TutuIdSolutionFactory per component, so calling inject more than once gives the activity
      // the same factory each time.
      this.solutionFactoryProvider = DoubleCheck.provider(TutuIdSolutionModule_SolutionFactoryFactory.create(tutuIdSolutionModuleParam, provideAnalyticsProvider, provideStandProvider, provideServerProvider, provideThemeProvider, provideGoogleClientIdProvider, provideLocaleProvider, getContextProvider, getTutuIdCoreApiProvider, getStartedPageProvider, provideDispatchersProvider, inputStreamProvider, outputHandlerProvider));
    }

    @Override
    public void inject(TutuIdSolutionActivity activity) {
      injectTutuIdSolutionActivity(activity);
    }

    private TutuIdSolutionActivity injectTutuIdSolutionActivity(TutuIdSolutionActivity instance) {
      // The static setters assign values this component already caches, so no MembersInjector
      // object is built. The solution factory is assigned first, then the theme provider.
      TutuIdSolutionActivity_MembersInjector.injectSolutionFactory(instance, solutionFactoryProvider.get());
      TutuIdSolutionActivity_MembersInjector.injectThemeProvider(instance, provideThemeProvider.get());
      return instance;
    }

    /**
     * Adapts getBaseTracker() on the screen dependencies to a Provider with no caching.
     * checkNotNullFromComponent throws a NullPointerException if the dependency returns null. The
     * other nested Get*Provider classes follow the same pattern for their own getters.
     */
    private static final class GetBaseTrackerProvider implements Provider<BaseTracker> {
      private final TutuIdSolutionScreenDependencies tutuIdSolutionScreenDependencies;

      GetBaseTrackerProvider(TutuIdSolutionScreenDependencies tutuIdSolutionScreenDependencies) {
        this.tutuIdSolutionScreenDependencies = tutuIdSolutionScreenDependencies;
      }

      @Override
      public BaseTracker get() {
        return Preconditions.checkNotNullFromComponent(tutuIdSolutionScreenDependencies.getBaseTracker());
      }
    }

    private static final class GetSettingsProvider implements Provider<Settings> {
      private final TutuIdSolutionScreenDependencies tutuIdSolutionScreenDependencies;

      GetSettingsProvider(TutuIdSolutionScreenDependencies tutuIdSolutionScreenDependencies) {
        this.tutuIdSolutionScreenDependencies = tutuIdSolutionScreenDependencies;
      }

      @Override
      public Settings get() {
        return Preconditions.checkNotNullFromComponent(tutuIdSolutionScreenDependencies.getSettings());
      }
    }

    private static final class GetContextProvider implements Provider<Context> {
      private final TutuIdSolutionScreenDependencies tutuIdSolutionScreenDependencies;

      GetContextProvider(TutuIdSolutionScreenDependencies tutuIdSolutionScreenDependencies) {
        this.tutuIdSolutionScreenDependencies = tutuIdSolutionScreenDependencies;
      }

      @Override
      public Context get() {
        return Preconditions.checkNotNullFromComponent(tutuIdSolutionScreenDependencies.getContext());
      }
    }

    private static final class GetStartedPageProviderProvider implements Provider<StartedPageProvider> {
      private final TutuIdSolutionScreenDependencies tutuIdSolutionScreenDependencies;

      GetStartedPageProviderProvider(
          TutuIdSolutionScreenDependencies tutuIdSolutionScreenDependencies) {
        this.tutuIdSolutionScreenDependencies = tutuIdSolutionScreenDependencies;
      }

      @Override
      public StartedPageProvider get() {
        return Preconditions.checkNotNullFromComponent(tutuIdSolutionScreenDependencies.getStartedPageProvider());
      }
    }

    private static final class GetTutuIdCoreApiProvider implements Provider<TutuIdCoreApi> {
      private final TutuIdSolutionScreenDependencies tutuIdSolutionScreenDependencies;

      GetTutuIdCoreApiProvider(TutuIdSolutionScreenDependencies tutuIdSolutionScreenDependencies) {
        this.tutuIdSolutionScreenDependencies = tutuIdSolutionScreenDependencies;
      }

      @Override
      public TutuIdCoreApi get() {
        return Preconditions.checkNotNullFromComponent(tutuIdSolutionScreenDependencies.getTutuIdCoreApi());
      }
    }
  }
}

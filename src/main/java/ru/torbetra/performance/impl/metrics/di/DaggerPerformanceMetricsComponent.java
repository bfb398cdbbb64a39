/*
 * Wires the performance metrics graph and exposes a single PerformanceMetricsInitializer.
 * Application, ApplicationInfoProvider, HttpClientStatsProvider and DispatchersProvider come from
 * PerformanceMetricsDependencies through small adapters that query deps on each get. One
 * CommonTelemetryParamsProvider binding feeds the senders for startup time, screen frames, app
 * size and OkHttp connection pools, and each sender's initializer chain flows into
 * PerformanceMetricsInitializerImpl. initialize creates every provider once in dependency order;
 * only four bindings are memoized with DoubleCheck, so the top initializer, the OkHttp pool
 * initializer, its stats collector and the coroutine scope each exist at most once per component.
 */
package ru.torbetra.performance.impl.metrics.di;

import android.app.Application;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.torbetra.commontools.api.app.ApplicationInfoProvider;
import ru.torbetra.foundation.solution.provider.DispatchersProvider;
import ru.torbetra.network.api.provider.HttpClientStatsProvider;
import ru.torbetra.performance.impl.metrics.coroutines.scope.PerformanceMetricsCoroutineScope;
import ru.torbetra.performance.impl.metrics.coroutines.scope.PerformanceMetricsCoroutineScope_Factory;
import ru.torbetra.performance.impl.metrics.frame.FrameMetricsInitializer;
import ru.torbetra.performance.impl.metrics.frame.FrameMetricsInitializer_Factory;
import ru.torbetra.performance.impl.metrics.frame.ScreenFrameMetricsCollector;
import ru.torbetra.performance.impl.metrics.frame.ScreenFrameMetricsCollector_Factory;
import ru.torbetra.performance.impl.metrics.frame.ScreenFrameMetricsLifecycleCallbacks;
import ru.torbetra.performance.impl.metrics.frame.ScreenFrameMetricsLifecycleCallbacks_Factory;
import ru.torbetra.performance.impl.metrics.frame.ScreenFrameMetricsSender;
import ru.torbetra.performance.impl.metrics.frame.ScreenFrameMetricsSender_Factory;
import ru.torbetra.performance.impl.metrics.frame.counter.FramesCounterImpl;
import ru.torbetra.performance.impl.metrics.frame.counter.FramesCounterImpl_Factory;
import ru.torbetra.performance.impl.metrics.initializer.PerformanceMetricsInitializer;
import ru.torbetra.performance.impl.metrics.initializer.PerformanceMetricsInitializerImpl;
import ru.torbetra.performance.impl.metrics.initializer.PerformanceMetricsInitializerImpl_Factory;
import ru.torbetra.performance.impl.metrics.network.httpconnection.OkHttpConnectionPoolTelemetryInitializer;
import ru.torbetra.performance.impl.metrics.network.httpconnection.OkHttpConnectionPoolTelemetryInitializer_Factory;
import ru.torbetra.performance.impl.metrics.network.httpconnection.OkHttpConnectionPoolTelemetrySender;
import ru.torbetra.performance.impl.metrics.network.httpconnection.OkHttpConnectionPoolTelemetrySender_Factory;
import ru.torbetra.performance.impl.metrics.network.httpconnection.OkHttpMaxConnectionStatsCollector;
import ru.torbetra.performance.impl.metrics.network.httpconnection.OkHttpMaxConnectionStatsCollector_Factory;
import ru.torbetra.performance.impl.metrics.size.AppSizeCalculator;
import ru.torbetra.performance.impl.metrics.size.AppSizeCalculator_Factory;
import ru.torbetra.performance.impl.metrics.size.AppSizeTelemetrySendStatusHolder;
import ru.torbetra.performance.impl.metrics.size.AppSizeTelemetrySendStatusHolder_Factory;
import ru.torbetra.performance.impl.metrics.size.AppSizeTelemetrySender;
import ru.torbetra.performance.impl.metrics.size.AppSizeTelemetrySender_Factory;
import ru.torbetra.performance.impl.metrics.size.AppSizeTrackerInitializer;
import ru.torbetra.performance.impl.metrics.size.AppSizeTrackerInitializer_Factory;
import ru.torbetra.performance.impl.metrics.startup.AppStartupTimeSender;
import ru.torbetra.performance.impl.metrics.startup.AppStartupTimeSender_Factory;
import ru.torbetra.performance.impl.metrics.startup.AppStartupTimeTrackerInitializer;
import ru.torbetra.performance.impl.metrics.startup.AppStartupTimeTrackerInitializer_Factory;
import ru.torbetra.performance.impl.metrics.startup.AppStartupTimeTracker_Factory;
import ru.torbetra.performance.impl.metrics.telemetry.CommonTelemetryParamsProvider;
import ru.torbetra.performance.impl.metrics.telemetry.CommonTelemetryParamsProvider_Factory;

public final class DaggerPerformanceMetricsComponent {
  private DaggerPerformanceMetricsComponent() {
  }

  /**
   * Each call returns a new Factory; components it creates share no state, so two components would
   * each build their own memoized initializer.
   */
  public static PerformanceMetricsComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements PerformanceMetricsComponent.Factory {
    @Override
    public PerformanceMetricsComponent create(PerformanceMetricsDependencies deps) {
      // A null deps fails here with NullPointerException instead of at the first provider get.
      Preconditions.checkNotNull(deps);
      return new PerformanceMetricsComponentImpl(deps);
    }
  }

  private static final class PerformanceMetricsComponentImpl implements PerformanceMetricsComponent {
    private final PerformanceMetricsComponentImpl performanceMetricsComponentImpl = this;

    Provider<Application> getApplicationProvider;

    Provider<ApplicationInfoProvider> getApplicationInfoProvider;

    /**
     * Not memoized, so nothing in this component makes the four senders built from it share one
     * instance.
     */
    Provider<CommonTelemetryParamsProvider> commonTelemetryParamsProvider;

    Provider<AppStartupTimeSender> appStartupTimeSenderProvider;

    Provider<AppStartupTimeTrackerInitializer> appStartupTimeTrackerInitializerProvider;

    Provider<FramesCounterImpl> framesCounterImplProvider;

    Provider<ScreenFrameMetricsSender> screenFrameMetricsSenderProvider;

    Provider<ScreenFrameMetricsCollector> screenFrameMetricsCollectorProvider;

    Provider<ScreenFrameMetricsLifecycleCallbacks> screenFrameMetricsLifecycleCallbacksProvider;

    Provider<FrameMetricsInitializer> frameMetricsInitializerProvider;

    Provider<AppSizeTelemetrySender> appSizeTelemetrySenderProvider;

    Provider<AppSizeCalculator> appSizeCalculatorProvider;

    Provider<AppSizeTelemetrySendStatusHolder> appSizeTelemetrySendStatusHolderProvider;

    Provider<AppSizeTrackerInitializer> appSizeTrackerInitializerProvider;

    Provider<OkHttpConnectionPoolTelemetrySender> okHttpConnectionPoolTelemetrySenderProvider;

    Provider<HttpClientStatsProvider> getHttpClientStatsProvider;

    Provider<OkHttpMaxConnectionStatsCollector> okHttpMaxConnectionStatsCollectorProvider;

    Provider<DispatchersProvider> getDispatchersProvider;

    Provider<PerformanceMetricsCoroutineScope> performanceMetricsCoroutineScopeProvider;

    Provider<OkHttpConnectionPoolTelemetryInitializer> okHttpConnectionPoolTelemetryInitializerProvider;

    Provider<PerformanceMetricsInitializerImpl> performanceMetricsInitializerImplProvider;

    PerformanceMetricsComponentImpl(PerformanceMetricsDependencies deps) {

      initialize(deps);
    }

    /**
     * Assigns providers so that each is set before any later factory captures it; create stores
     * the field value at call time, so moving a line above its inputs would hand a factory a null
     * provider. Nothing is built here: all construction waits for the first get.
     */
    private void initialize(final PerformanceMetricsDependencies deps) {
      this.getApplicationProvider = new GetApplicationProvider(deps);
      this.getApplicationInfoProvider = new GetApplicationInfoProviderProvider(deps);
      this.commonTelemetryParamsProvider = CommonTelemetryParamsProvider_Factory.create(getApplicationInfoProvider);
      this.appStartupTimeSenderProvider = AppStartupTimeSender_Factory.create(commonTelemetryParamsProvider);
      // The startup tracker factory has no inputs, so its provider is created inline and not kept
      // in a field, and nothing here memoizes it.
      this.appStartupTimeTrackerInitializerProvider = AppStartupTimeTrackerInitializer_Factory.create(getApplicationProvider, appStartupTimeSenderProvider, AppStartupTimeTracker_Factory.create());
      this.framesCounterImplProvider = FramesCounterImpl_Factory.create(getApplicationProvider);
      this.screenFrameMetricsSenderProvider = ScreenFrameMetricsSender_Factory.create(commonTelemetryParamsProvider);
      // The raw cast lets the FramesCounterImpl provider fill the collector factory's counter
      // parameter, whose declared provider type is not Provider<FramesCounterImpl>.
      this.screenFrameMetricsCollectorProvider = ScreenFrameMetricsCollector_Factory.create((Provider) framesCounterImplProvider, screenFrameMetricsSenderProvider);
      this.screenFrameMetricsLifecycleCallbacksProvider = ScreenFrameMetricsLifecycleCallbacks_Factory.create(screenFrameMetricsCollectorProvider);
      this.frameMetricsInitializerProvider = FrameMetricsInitializer_Factory.create(getApplicationProvider, screenFrameMetricsLifecycleCallbacksProvider);
      this.appSizeTelemetrySenderProvider = AppSizeTelemetrySender_Factory.create(commonTelemetryParamsProvider);
      this.appSizeCalculatorProvider = AppSizeCalculator_Factory.create(getApplicationProvider);
      // The send-status holder takes both Application and ApplicationInfoProvider, so both
      // dependency adapters are queried when it is built.
      this.appSizeTelemetrySendStatusHolderProvider = AppSizeTelemetrySendStatusHolder_Factory.create(getApplicationProvider, getApplicationInfoProvider);
      this.appSizeTrackerInitializerProvider = AppSizeTrackerInitializer_Factory.create(appSizeTelemetrySenderProvider, appSizeCalculatorProvider, appSizeTelemetrySendStatusHolderProvider);
      this.okHttpConnectionPoolTelemetrySenderProvider = OkHttpConnectionPoolTelemetrySender_Factory.create(commonTelemetryParamsProvider);
      this.getHttpClientStatsProvider = new GetHttpClientStatsProviderProvider(deps);
      // Memoized: the first get builds one collector over the client stats source and every later
      // get reuses it, so all holders see the same collector.
      this.okHttpMaxConnectionStatsCollectorProvider = DoubleCheck.provider((Provider) OkHttpMaxConnectionStatsCollector_Factory.create(getHttpClientStatsProvider));
      this.getDispatchersProvider = new GetDispatchersProviderProvider(deps);
      // Memoized so every consumer gets one scope per component instead of a fresh scope per get.
      this.performanceMetricsCoroutineScopeProvider = DoubleCheck.provider((Provider) PerformanceMetricsCoroutineScope_Factory.create(getDispatchersProvider));
      // Built from the pool sender, the memoized collector and the memoized scope; the casts adapt
      // the concrete scope provider to the factory's parameter type.
      this.okHttpConnectionPoolTelemetryInitializerProvider = DoubleCheck.provider((Provider) OkHttpConnectionPoolTelemetryInitializer_Factory.create(okHttpConnectionPoolTelemetrySenderProvider, okHttpMaxConnectionStatsCollectorProvider, (Provider) performanceMetricsCoroutineScopeProvider));
      // Top of the graph: memoized so getInitializer returns one object; its four initializer
      // inputs are resolved through their own providers, of which only the OkHttp one is memoized.
      this.performanceMetricsInitializerImplProvider = DoubleCheck.provider((Provider) PerformanceMetricsInitializerImpl_Factory.create(appStartupTimeTrackerInitializerProvider, frameMetricsInitializerProvider, appSizeTrackerInitializerProvider, okHttpConnectionPoolTelemetryInitializerProvider));
    }

    @Override
    public PerformanceMetricsInitializer getInitializer() {
      // Example: the first call builds the whole chain and a second call returns that same
      // instance, since this provider is a DoubleCheck.
      return performanceMetricsInitializerImplProvider.get();
    }

    /**
     * Calls deps.getApplication on each get; five factories above read Application through it, and
     * a null return throws NullPointerException.
     */
    private static final class GetApplicationProvider implements Provider<Application> {
      private final PerformanceMetricsDependencies deps;

      GetApplicationProvider(PerformanceMetricsDependencies deps) {
        this.deps = deps;
      }

      @Override
      public Application get() {
        return Preconditions.checkNotNullFromComponent(deps.getApplication());
      }
    }

    /**
     * Same adapter pattern for ApplicationInfoProvider, read by the telemetry params and the
     * send-status holder.
     */
    private static final class GetApplicationInfoProviderProvider implements Provider<ApplicationInfoProvider> {
      private final PerformanceMetricsDependencies deps;

      GetApplicationInfoProviderProvider(PerformanceMetricsDependencies deps) {
        this.deps = deps;
      }

      @Override
      public ApplicationInfoProvider get() {
        return Preconditions.checkNotNullFromComponent(deps.getApplicationInfoProvider());
      }
    }

    /**
     * Only the memoized collector reads this adapter, so deps is asked for the stats source when
     * that collector is built.
     */
    private static final class GetHttpClientStatsProviderProvider implements Provider<HttpClientStatsProvider> {
      private final PerformanceMetricsDependencies deps;

      GetHttpClientStatsProviderProvider(PerformanceMetricsDependencies deps) {
        this.deps = deps;
      }

      @Override
      public HttpClientStatsProvider get() {
        return Preconditions.checkNotNullFromComponent(deps.getHttpClientStatsProvider());
      }
    }

    /**
     * Read only by the memoized coroutine scope, whose factory reads it at each get; DoubleCheck
     * limits that to the first resolution, so deps.getDispatchersProvider is called once per
     * component.
     */
    private static final class GetDispatchersProviderProvider implements Provider<DispatchersProvider> {
      private final PerformanceMetricsDependencies deps;

      GetDispatchersProviderProvider(PerformanceMetricsDependencies deps) {
        this.deps = deps;
      }

      @Override
      public DispatchersProvider get() {
        return Preconditions.checkNotNullFromComponent(deps.getDispatchersProvider());
      }
    }
  }
}

/*
 * Abstract startup driver that fills the holder and brings up shared services in a fixed order.
 * attachBaseContext must run first, because it sets commonToolsApi. initialize then builds the
 * common component, and that step stores setupCoreApi in the holder. Both performance metrics and
 * the lazily built feature initializer depend on setupCoreApi. Subclasses choose which features to
 * chain on the builder and add their own components last.
 */
package ru.torbetra.app.init.impl.di

import android.app.Application
import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.GlobalScope
import ru.torbetra.analytics.impl.AnalyticsApiFactory
import ru.torbetra.app.init.api.initializer.AppFeaturesInitializer
import ru.torbetra.app.init.api.initializer.builder.AppFeaturesInitializerBuilder
import ru.torbetra.app.init.impl.initializer.internal.AppFeatureInitializerCoroutineScope
import ru.torbetra.commontools.api.system.ProcessUtils.isForegroundProcess
import ru.torbetra.commontools.impl.CommonToolsApiFactory
import ru.torbetra.commontools.impl.CommonToolsDependencies
import ru.torbetra.crashhandler.impl.CrashHandlerSetupApi
import ru.torbetra.crashhandler.impl.anr.AnrDetector
import ru.torbetra.featureflags.impl.FeatureFlagsApiFactory
import ru.torbetra.featureflags.impl.FeatureFlagsDependencies
import ru.torbetra.foundation.solution.provider.StandProvider
import ru.torbetra.performance.impl.metrics.di.PerformanceMetricsDependencies
import ru.torbetra.performance.impl.metrics.di.PerformanceMetricsSetupApi
import ru.torbetra.performance.impl.metrics.initializer.PerformanceMetricsInitializer

abstract class CommonAppComponentsInitializer(
    private val holder: CommonAppComponentsHolder,
    protected val application: Application,
    protected val appCoroutineScope: CoroutineScope = GlobalScope
) {

    /**
     * Built on first access. It reads holder.setupCoreApi, so touching it before initialize has
     * run throws, because that property is lateinit. The app scope is wrapped so the feature graph
     * can inject it by a distinct type.
     */
    internal val features: AppFeaturesInitializer by lazy {
        val initializerComponent = DaggerAppFeaturesInitializerComponent.factory()
            .create(
                internalCoreApi = holder.setupCoreApi,
                coroutineScope = AppFeatureInitializerCoroutineScope(appCoroutineScope),
            )

        createAppFeaturesInitializer(
            builder = initializerComponent.builder,
        )
    }

    /**
     * Stays null unless metrics setup passes every check below; onAppBlockingInitFinished is then
     * a no-op.
     */
    private var performanceMetricsInitializer: PerformanceMetricsInitializer? = null

    private fun initApplicationPerformanceMetrics() {
        val applicationInfo = holder.commonToolsApi.applicationInfoProvider
        val configStorage = holder.tutuCoreComponent.getConfigStorage()
        // All three conditions must hold. If any one is false, for example in a background
        // process, the method returns, leaving the field null.
        if (!application.isForegroundProcess ||
            !applicationInfo.isPtt ||
            !configStorage.get().isMobilePerformanceFeaturesEnabled
        ) {
            return
        }

        val performanceMetricsSetupApi = PerformanceMetricsSetupApi.create(
            dependencies = PerformanceMetricsDependencies(
                application = application,
                applicationInfoProvider = applicationInfo,
                httpClientStatsProvider = holder.tutuCoreComponent.httpClientStatsProvider,
                dispatchersProvider = holder.tutuCoreComponent.dispatchersProvider,
                standProvider = holder.tutuCoreComponent.serverTypeProvider as StandProvider,
            )
        )

        performanceMetricsInitializer = performanceMetricsSetupApi.initializer

        performanceMetricsInitializer?.initialize()
    }

    private fun initializeCommonComponents(application: Application): CommonAppComponent {
        val commonAppComponent = DaggerCommonAppComponent.factory()
            .create(
                application = application,
                commonToolsApi = holder.commonToolsApi,
                coroutineScope = appCoroutineScope,
            )
        // Runs after the component is created but before setupCoreApi is stored, so feature flags
        // and analytics exist before anything reads the holder's core component.
        FeatureFlagsApiFactory.init(FeatureFlagsDependencies(application))

        AnalyticsApiFactory.initTelemetry(commonAppComponent.telemetryDependencies)
        AnalyticsApiFactory.initUserWay(commonAppComponent.userWayAnalyticsDependencies)

        // This assignment makes holder.tutuCoreComponent usable, so
        // initApplicationPerformanceMetrics and features must come after it.
        holder.setupCoreApi = commonAppComponent.internalCoreApi
        return commonAppComponent
    }

    /**
     * Must be called before initialize, which reads holder.commonToolsApi for the ANR detector and
     * for building the component.
     */
    fun attachBaseContext(context: Context) {
        holder.commonToolsApi = CommonToolsApiFactory.initAndGet(
            commonToolsDependencies = CommonToolsDependencies(
                context = context,
            )
        )
    }

    /**
     * Telemetry pre-init and the crash logger come first, so the rest of startup runs with them in
     * place.
     */
    internal fun initialize() {
        AnalyticsApiFactory.preInitTelemetry()
        CrashHandlerSetupApi.setupLogger(application)

        AnrDetector.install(
            appContext = application,
            appInfoProvider = holder.commonToolsApi.applicationInfoProvider,
        )

        val commonAppComponent = initializeCommonComponents(application)

        initApplicationPerformanceMetrics()

        // The crash handler is installed only after the component and metrics are set up.
        commonAppComponent.crashHandlerSetupApi
            .crashHandler
            .install()

        initializeOtherComponents()
    }

    /**
     * Subclasses chain the features they need on the builder and return the built initializer.
     */
    protected abstract fun createAppFeaturesInitializer(
        builder: AppFeaturesInitializerBuilder,
    ): AppFeaturesInitializer

    protected abstract fun initializeOtherComponents()

    /**
     * TutuApplication calls this only in the main process, after onAfterCreate.
     */
    internal fun onAppBlockingInitFinished() {
        performanceMetricsInitializer?.onAppBlockingInitFinished()
    }
}

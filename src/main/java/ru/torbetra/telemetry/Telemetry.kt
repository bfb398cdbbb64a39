/*
 * Process-wide telemetry entry point that forwards every log and metric call to one shared
 * temporary buffer delegate, both before and after initialization. Initialization runs at most
 * once behind a double-checked lock. It builds the dependency container, and when retries are
 * enabled it registers a WorkManager worker factory and schedules log retries. It then optionally
 * writes a debug log and finally starts buffer processing with the container's gateway and
 * coroutine scope.
 */
package ru.torbetra.telemetry

import android.content.Context
import androidx.work.Configuration
import androidx.work.DelegatingWorkerFactory
import okhttp3.OkHttpClient
import ru.torbetra.foundation.solution.provider.DispatchersProvider
import ru.torbetra.telemetry.di.DependencyContainer
import ru.torbetra.telemetry.domain.models.Config
import ru.torbetra.telemetry.domain.models.log.Log
import ru.torbetra.telemetry.domain.models.metric.Metric
import ru.torbetra.telemetry.domain.models.metric.measure.MeasurableMetric

/**
 * Kept at file level so the delegate and initialize share the same instance; initialize needs the
 * concrete type to call launchProcessing.
 */
private val tmpBufferDelegate = TelemetryTmpBufferDelegate()

object Telemetry : TelemetryApi {


    private val delegate: TelemetryApi = tmpBufferDelegate


    // Volatile so the unlocked fast-path check in initialize sees a write made inside the lock by
    // another thread.
    @Volatile
    private var isInitialized = false

    interface Dependencies {
        val appContext: Context
        val httpClient: OkHttpClient
        val dispatchersProvider: DispatchersProvider
    }


    // Throws IllegalStateException unless the application context is a Configuration.Provider
    // whose worker factory is a DelegatingWorkerFactory; only then adds telemetry's factory and
    // schedules log retries.
    private fun setWorkerFactory(dependencies: DependencyContainer) {
        val appContext: Context = dependencies.provideAppContext()
        val configuration = appContext as? Configuration.Provider ?: throw IllegalStateException(
            "ApplicationContext does not implement Configuration.Provider"
        )
        val workerFactory = configuration.workManagerConfiguration.workerFactory
        val delegatingWorkerFactory = workerFactory as? DelegatingWorkerFactory ?: throw IllegalStateException(
            "WorkerFactory is not an instance of DelegatingWorkerFactory"
        )
        delegatingWorkerFactory.addFactory(dependencies.provideWorkerFactory())
        dependencies.provideLogRetryHandler().scheduleRetry()
    }


    fun initialize(config: Config, dependencies: Dependencies) {
        if (isInitialized) return

        synchronized(this) {
            if (isInitialized) return
            // The flag is set before setup, so later calls return early even if the setup below
            // throws.
            isInitialized = true

            val dependencyContainer = DependencyContainer(config, dependencies)

            // A maxLogRetries of zero or less skips factory registration and retry scheduling.
            if (config.uploadingParams.maxLogRetries > 0) {
                setWorkerFactory(dependencyContainer)
            }

            if (config.enableLogging) {
                sendDebugLog(
                    """
                    Telemetry initialized with config: ChunkSize (${config.uploadingParams.chunkSize}),
                    idlePeriod: (${config.uploadingParams.idlePeriod.toMillis()}ms)
                     """.trimIndent()
                )
            }

            // Runs last, after the optional registration and debug log, handing the buffer the
            // container's gateway and scope.
            tmpBufferDelegate.launchProcessing(
                dependencyContainer.gateway,
                dependencyContainer.tmpBufferCoroutineScope,
            )
        }
    }


    override fun sendLog(log: Log) {
        delegate.sendLog(log = log)
    }

    override fun sendLogNow(log: Log) {
        delegate.sendLogNow(log = log)
    }

    override fun sendMetric(metric: Metric) {
        delegate.sendMetric(metric = metric)
    }

    override fun sendMetricNow(metric: Metric) {
        delegate.sendMetricNow(metric = metric)
    }

    override fun startMetricMeasure(metric: MeasurableMetric, isOverwriteExisting: Boolean) {
        delegate.startMetricMeasure(metric = metric, isOverwriteExisting = isOverwriteExisting)
    }

    override fun stopMetricMeasure(metric: MeasurableMetric) {
        delegate.stopMetricMeasure(metric = metric)
    }
}

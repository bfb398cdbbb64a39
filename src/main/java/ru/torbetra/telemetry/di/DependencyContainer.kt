/*
 * Builds and holds the telemetry module's object graph from a Config and the host's
 * Telemetry.Dependencies. The gateway, both coroutine scopes and the failed-log repository are
 * lazy properties, so each is created once on first access and then shared. The worker factory
 * therefore receives the same repository and gateway instances that the gateway's retry delegate
 * uses. The network stack is built only inside the gateway initializer, where
 * provideNetworkDataSource calls provideApi, which calls provideRetrofit. The non-lazy provide
 * functions return a new object on every call.
 */
package ru.torbetra.telemetry.di

import android.content.Context

import com.jakewharton.retrofit2.converter.kotlinx.serialization.asConverterFactory

import java.util.concurrent.TimeUnit

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.serialization.json.Json

import okhttp3.MediaType.Companion.toMediaTypeOrNull

import retrofit2.Retrofit

import ru.torbetra.telemetry.Telemetry
import ru.torbetra.telemetry.data.MetricMeasurementDataSource
import ru.torbetra.telemetry.data.api.TelemetryApi
import ru.torbetra.telemetry.data.api.TelemetryNetworkDataSource
import ru.torbetra.telemetry.data.gateway.LogsRetryDelegate
import ru.torbetra.telemetry.data.gateway.TelemetryGatewayImpl
import ru.torbetra.telemetry.data.mapper.ApiErrorMapper
import ru.torbetra.telemetry.data.mapper.LogDataMapper
import ru.torbetra.telemetry.data.mapper.LogLevelMapper
import ru.torbetra.telemetry.data.mapper.LogMapper
import ru.torbetra.telemetry.data.mapper.MetricMapper
import ru.torbetra.telemetry.data.worker.LogRetryHandler
import ru.torbetra.telemetry.data.worker.TelemetryWorkerFactory
import ru.torbetra.telemetry.data.worker.WorkManagerLogRetryHandler
import ru.torbetra.telemetry.data.worker.repository.FailedLogDatabase
import ru.torbetra.telemetry.data.worker.repository.FailedLogRepositoryImpl
import ru.torbetra.telemetry.data.worker.repository.dao.FailedLogDao
import ru.torbetra.telemetry.data.worker.repository.dao.FailedLogMapper
import ru.torbetra.telemetry.domain.gateway.TelemetryGateway
import ru.torbetra.telemetry.domain.models.Config

internal class DependencyContainer(
    private val config: Config,
    private val dependencies: Telemetry.Dependencies,
) {
    /**
     * Built once, so the private network providers it calls run once per container and yield a
     * single Retrofit instance.
     */
    val gateway: TelemetryGateway by lazy {
        TelemetryGatewayImpl(
            uploadingParams = config.uploadingParams,
            logMapper = provideLogMapper(),
            logsRetryDelegate = LogsRetryDelegate(
                mapper = FailedLogMapper,
                repository = failedLogRepository,
                uploadingParams = config.uploadingParams
            ),
            metricMapper = MetricMapper(),
            coroutineScope = gatewayCoroutineScope,
            networkDataSource = provideNetworkDataSource(),
            measurementDataSource = MetricMeasurementDataSource(),
        )
    }

    /**
     * The SupervisorJob keeps one failing child coroutine from cancelling this scope and its other
     * children.
     */
    val tmpBufferCoroutineScope: CoroutineScope by lazy {
        CoroutineScope(
            SupervisorJob() + dependencies.dispatchersProvider.single
        )
    }

    /**
     * Has its own SupervisorJob, so cancelling this scope leaves tmpBufferCoroutineScope running,
     * and the reverse holds too.
     */
    private val gatewayCoroutineScope: CoroutineScope by lazy {
        CoroutineScope(
            SupervisorJob() + dependencies.dispatchersProvider.default
        )
    }

    /**
     * Shared by LogsRetryDelegate inside the gateway and by TelemetryWorkerFactory.
     */
    private val failedLogRepository by lazy { FailedLogRepositoryImpl(provideDao()) }

    fun provideAppContext(): Context = dependencies.appContext

    private fun provideApi(): TelemetryApi = provideRetrofit().create(TelemetryApi::class.java)

    private fun provideDao(): FailedLogDao {
        return FailedLogDatabase.getInstance(dependencies.appContext)
            .failedLogDao()
    }

    private fun provideLogMapper(): LogMapper {
        return LogMapper(
            logDataMapper = LogDataMapper(),
            logLevelMapper = LogLevelMapper()
        )
    }

    /**
     * Создает координатор воркеров для отправки бэкенд-логов
     */
    fun provideLogRetryHandler(): LogRetryHandler {
        // Returns a new handler on each call.
        return WorkManagerLogRetryHandler(dependencies.appContext)
    }

    /**
     * Reading gateway here builds it if nothing has accessed it yet.
     */
    fun provideWorkerFactory(): TelemetryWorkerFactory =
        TelemetryWorkerFactory(
            repository = failedLogRepository,
            gateway = gateway,
        )

    private fun provideNetworkDataSource(): TelemetryNetworkDataSource {
        return TelemetryNetworkDataSource(
            config = config,
            api = provideApi(),
            apiErrorMapper = ApiErrorMapper()
        )
    }

    /**
     * Retrofit's baseUrl throws IllegalArgumentException when the URL path does not end with a
     * slash. newBuilder derives a client that keeps the host client's settings and overrides only
     * the timeouts. The call timeout bounds the whole call at 30 s, and the connect timeout bounds
     * only connection setup.
     */
    private fun provideRetrofit(): Retrofit {
        return Retrofit.Builder()
            .baseUrl(config.serverTypeProvider.telemetryUrl)
            .addConverterFactory(
                Json.asConverterFactory(
                    "application/json".toMediaTypeOrNull()!!
                )
            )
            .client(
                dependencies.httpClient.newBuilder()
                    .callTimeout(30000, TimeUnit.MILLISECONDS)
                    .connectTimeout(30000, TimeUnit.MILLISECONDS)
                    .build()
            )
            .build()
    }
}

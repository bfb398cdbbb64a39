/*
 * Batches metrics and logs into two chunked streams and uploads each chunk through the network
 * data source. Logs are stored with the retry delegate before upload, so failed ones can be
 * retried. Two collectors, started at construction, drain each stream's flow into sendMetrics or
 * sendLogs. send queues an item on its stream, while sendNow skips batching with a one-item list.
 * Logs first pass through prepare, which stamps the time and saves them. Measurable metrics are
 * timed by the measurement data source and queued when stopping returns a metric.
 */
package ru.torbetra.telemetry.data.gateway

import java.time.Instant

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import ru.torbetra.foundation.utils.Either
import ru.torbetra.telemetry.sendLogDebugMessage
import ru.torbetra.telemetry.sendMetricDebugMessage
import ru.torbetra.telemetry.data.ChunkedDataStream
import ru.torbetra.telemetry.data.MetricMeasurementDataSource
import ru.torbetra.telemetry.data.api.TelemetryNetworkDataSource
import ru.torbetra.telemetry.data.mapper.LogMapper
import ru.torbetra.telemetry.data.mapper.MetricMapper
import ru.torbetra.telemetry.domain.gateway.TelemetryGateway
import ru.torbetra.telemetry.domain.models.Config
import ru.torbetra.telemetry.domain.models.log.InternalLog
import ru.torbetra.telemetry.domain.models.log.ValidatedLog
import ru.torbetra.telemetry.domain.models.metric.ValidatedMetric
import ru.torbetra.telemetry.domain.models.metric.measure.ValidatedMeasurableMetric

internal class TelemetryGatewayImpl(
    uploadingParams: Config.UploadingParams,
    private val logMapper: LogMapper,
    private val logsRetryDelegate: LogsRetryDelegate,
    private val metricMapper: MetricMapper,
    private val coroutineScope: CoroutineScope,
    private val networkDataSource: TelemetryNetworkDataSource,
    private val measurementDataSource: MetricMeasurementDataSource,
) : TelemetryGateway {

    /**
     * Both streams take chunkSize and idlePeriod from the same uploadingParams, so metrics and
     * logs are grouped under identical limits.
     */
    private val chunkedMetricsStream = ChunkedDataStream<ValidatedMetric>(
        name = "Metrics",
        chunkSize = uploadingParams.chunkSize,
        idleDuration = uploadingParams.idlePeriod,
    )
    private val chunkedLogsStream = ChunkedDataStream<InternalLog>(
        name = "Logs",
        chunkSize = uploadingParams.chunkSize,
        idleDuration = uploadingParams.idlePeriod,
    )

    /**
     * collect suspends for as long as its flow runs, so each stream needs its own launch; in one
     * block the second collector would wait behind the first.
     */
    init {
        coroutineScope.launch {
            chunkedMetricsStream.flow.collect(::sendMetrics)
        }
        coroutineScope.launch {
            chunkedLogsStream.flow.collect(::sendLogs)
        }
    }

    /**
     * Подготавливает лог к отправке:
     * 1) Присваивает системное время
     * 2) Сохраняет лог сразу после получения
     * 3) Передаёт подготовленный лог в onPrepared
     */
    private inline fun ValidatedLog.prepare(
        crossinline onPrepared: suspend (InternalLog) -> Unit,
    ) {
        // The timestamp is taken inside the launched coroutine, and saveLog runs before
        // onPrepared, so a log is stored before any upload attempt can finish or fail.
        coroutineScope.launch {
            InternalLog(this@prepare, Instant.now())
                .also { logsRetryDelegate.saveLog(it) }
                .also { onPrepared(it) }
        }
    }

    private suspend fun sendLogs(logs: List<InternalLog>) {
        // The whole batch goes out in one request, so the single result applies to every log in
        // the list.
        val result = networkDataSource.sendLogs(
            logs.map { logMapper.mapToApi(it) }
        )
        when (result) {
            is Either.Left -> {
                // On Left each log is reported as sent and removed from the store that prepare
                // saved it to.
                logs.forEach {
                    sendLogDebugMessage(it.log, "Log is sent")
                    logsRetryDelegate.deleteLog(it)
                }
            }
            is Either.Right -> {
                // On Right each log goes to handleFailedLog, and its debug message carries the
                // failure value.
                logs.forEach {
                    sendLogDebugMessage(it.log, "Log sending failed due to ${result.value}")
                    logsRetryDelegate.handleFailedLog(it)
                }
            }
        }
    }

    /**
     * Metrics are never saved, so a Right result only produces debug messages and the batch is not
     * kept here.
     */
    private suspend fun sendMetrics(metrics: List<ValidatedMetric>) {
        val result = networkDataSource.sendMetrics(
            metrics.map { metricMapper.mapToApi(it) }
        )
        when (result) {
            is Either.Left -> {
                metrics.forEach { sendMetricDebugMessage(it, "Metric is sent") }
            }
            is Either.Right -> {
                metrics.forEach { sendMetricDebugMessage(it, "Metric sending failed due to ${result.value}") }
            }
        }
    }

    /**
     * The log is already an InternalLog, so prepare is skipped; it keeps its first timestamp and
     * is not saved a second time.
     */
    override fun retrySend(log: InternalLog) {
        coroutineScope.launch {
            chunkedLogsStream.send(log)
        }
    }

    override fun send(log: ValidatedLog) {
        log.prepare { preparedLog ->
            chunkedLogsStream.send(preparedLog)
        }
    }

    override fun send(metric: ValidatedMetric) {
        coroutineScope.launch {
            chunkedMetricsStream.send(metric)
        }
    }

    /**
     * Chunking is skipped, but the log is still saved first, so a failed single send reaches the
     * retry delegate just as a batch would.
     */
    override fun sendNow(log: ValidatedLog) {
        log.prepare { preparedLog ->
            sendLogs(listOf(preparedLog))
        }
    }

    override fun sendNow(metric: ValidatedMetric) {
        coroutineScope.launch {
            sendMetrics(listOf(metric))
        }
    }

    override fun startMetricMeasure(metric: ValidatedMeasurableMetric, isOverwriteExisting: Boolean) {
        measurementDataSource.startMetricMeasure(metric, isOverwriteExisting)
    }

    override fun stopMetricMeasure(metric: ValidatedMeasurableMetric) {
        // Only a non-null metric from stopMetricMeasure is queued through send; a null result
        // queues nothing.
        measurementDataSource.stopMetricMeasure(metric)?.let(::send)
    }
}

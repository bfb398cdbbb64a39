/*
 * Queues each telemetry call as a lambda in an unbounded channel until a gateway is available,
 * then replays the queued calls in arrival order. Calls made before launchProcessing stay queued.
 * launchProcessing starts one coroutine in the given scope that runs each lambda against the
 * gateway. Validation runs inside the lambda, so an invalid item is only reported after processing
 * starts.
 */
package ru.torbetra.telemetry

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import ru.torbetra.telemetry.domain.gateway.TelemetryGateway
import ru.torbetra.telemetry.domain.models.log.Log
import ru.torbetra.telemetry.domain.models.log.ValidatedLog
import ru.torbetra.telemetry.domain.models.metric.Metric
import ru.torbetra.telemetry.domain.models.metric.ValidatedMetric
import ru.torbetra.telemetry.domain.models.metric.measure.MeasurableMetric
import ru.torbetra.telemetry.domain.models.metric.measure.ValidatedMeasurableMetric

/**
 *  @suppress
 *
 *  Buffers telemetry events until processing is launched with a gateway.
 *
 * */
internal class TelemetryTmpBufferDelegate : TelemetryApi {

    /**
     * Unlimited capacity lets trySend enqueue without suspending, so the non-suspending API
     * methods can buffer any number of events.
     */
    private val eventChannel = Channel<(TelemetryGateway) -> Unit>(Channel.UNLIMITED)

    /**
     *  Method that sends an event to the channel buffer.
     *
     * */
    private fun sendToBuffer(
        event: (TelemetryGateway) -> Unit
    ) {
        eventChannel.trySend(event)
    }

    /**
     *  Method that starts collecting events from the channel buffer.
     *
     * */
    fun launchProcessing(
        gateway: TelemetryGateway,
        scope: CoroutineScope
    ) {
        scope.launch {
            // The loop suspends while the channel is empty and ends only when the channel closes
            // or the scope is cancelled. A second call would add another consumer, and each event
            // would go to just one of them.
            for (event in eventChannel) {
                event(gateway)
            }
        }
    }

    /**
     * also returns the validated log, so the elvis branch runs only when from returns null.
     */
    override fun sendLog(log: Log) = sendToBuffer { gateway ->
        ValidatedLog.from(log)?.also { log ->
            gateway.send(log)
        } ?: sendDebugLog("Log is not valid: $log")
    }

    override fun sendLogNow(log: Log) = sendToBuffer { gateway ->
        ValidatedLog.from(log)?.also { log ->
            gateway.sendNow(log)
        } ?: sendDebugLog("Log is not valid: $log")
    }

    override fun sendMetric(metric: Metric) = sendToBuffer { gateway ->
        ValidatedMetric.from(metric)?.also { metric ->
            gateway.send(metric)
        } ?: sendDebugLog("Metric is not valid: $metric")
    }

    override fun sendMetricNow(metric: Metric) = sendToBuffer { gateway ->
        ValidatedMetric.from(metric)?.also { metric ->
            gateway.sendNow(metric)
        } ?: sendDebugLog("Metric is not valid: $metric")
    }

    /**
     * isOverwriteExisting is captured now and passed to the gateway when the event is replayed.
     */
    override fun startMetricMeasure(
        metric: MeasurableMetric,
        isOverwriteExisting: Boolean
    ) = sendToBuffer { gateway ->
        ValidatedMeasurableMetric.from(metric)?.also { metric ->
            gateway.startMetricMeasure(
                metric,
                isOverwriteExisting
            )
        } ?: sendDebugLog("Metric is not valid: $metric")
    }

    override fun stopMetricMeasure(metric: MeasurableMetric) {
        sendToBuffer { gateway ->
            ValidatedMeasurableMetric.from(metric)?.also { metric ->
                gateway.stopMetricMeasure(metric)
            } ?: sendDebugLog("Metric is not valid: $metric")
        }
    }

}

/*
 * Reports the progress of parallel feature initialization in two ways. The start, grouping and
 * finish methods build aligned, human-readable debug logs, and they return immediately unless the
 * build is debug or QA. sendResult runs in every build and sends each initializer's outcome to
 * Telemetry as both a structured log and a summary metric. Both share one status string, derived
 * from the throwable. The process name is read lazily once and reused in every debug message.
 */
package ru.torbetra.app.init.impl.initializer.misc.analytics

import javax.inject.Inject
import kotlinx.coroutines.TimeoutCancellationException
import kotlin.time.Duration
import kotlin.time.TimedValue
import ru.torbetra.app.init.api.initializer.AppFeatureInitializer
import ru.torbetra.app.init.api.initializer.InitializationResult
import ru.torbetra.app.init.api.initializer.InitializerConstraint
import ru.torbetra.app.init.impl.utils.taggedTimber
import ru.torbetra.commontools.api.app.BUILD_TYPE
import ru.torbetra.commontools.api.app.isDebugOrQa
import ru.torbetra.commontools.api.system.SystemEnvironment
import ru.torbetra.foundation.models.collections.list.NonEmptyList
import ru.torbetra.foundation.telemetry.Log
import ru.torbetra.foundation.telemetry.LogLevel
import ru.torbetra.foundation.telemetry.Metric
import ru.torbetra.foundation.telemetry.MetricType
import ru.torbetra.foundation.telemetry.Telemetry
import ru.torbetra.identifiers.api.user.UserUuidCache

internal class AppFeaturesInitializerTelemetry @Inject constructor(
    private val userUuidCache: UserUuidCache,
    private val systemEnvironment: SystemEnvironment
) {

    /**
     * The process name is resolved on first use and then cached, so a message reads, for example,
     * "IN PROCESS [name]".
     */
    private val currentProcess by lazy { "[${systemEnvironment.processName}]" }

    fun sendStart(initializers: NonEmptyList<AppFeatureInitializer>) {
        if (!BUILD_TYPE.isDebugOrQa()) return
        // The list is non-empty, so maxOf always has an element. With names "Db" and "Network",
        // each name is padded to 7 characters, so "Db" becomes "Db" plus five spaces and the
        // columns line up.
        val nameLength = initializers.maxOf { it.name.length }
        val infoMessage = initializers.joinToString(separator = "\n") { initializer ->
                val name = initializer.name.padEnd(nameLength, ' ')
                val timeout = initializer.timeout.toMillis()
                "$name with timeout ${timeout}ms on ${initializer.coroutineContext}"
            }
        taggedTimber.d("START PARALLEL INITIALIZATION IN PROCESS $currentProcess:\n$infoMessage")
    }

    fun sendGroupingInfo(
        grouped: Map<Boolean, List<AppFeatureInitializer>>,
        runtimeConstraints: Set<InitializerConstraint>
    ) {
        if (!BUILD_TYPE.isDebugOrQa()) return
        // Takes the widest name across both groups, so names line up across the whole message and
        // not just within each group.
        val maxLength = grouped.values.flatten().maxOf { it.name.length }
        val infoMessage =
            grouped.entries.joinToString(separator = "\n") { (matchingConstraints, items) ->
                buildString {
                    items.forEach { initializer ->
                        val name = initializer.name.padEnd(maxLength, ' ')
                        // Each line prints the initializer's own constraints followed by the map
                        // key of its group, which is true or false.
                        val message = "$name fit constraints ${initializer.constraints}: $matchingConstraints"
                        // Every item line ends with a newline, and the groups are then joined with
                        // "\n", so a blank line separates the groups in the output.
                        append(message).appendLine()
                    }
                }
            }
        taggedTimber.d(
            "VALIDATE INITIALIZERS IN PROCESS $currentProcess\n" +
                "Initializers count: ${grouped.values.sumOf { it.size }}\n" +
                "isMainProcess: ${runtimeConstraints.contains(InitializerConstraint.MAIN_PROCESS)}\n" +
                "isForegroundProcess: ${runtimeConstraints.contains(InitializerConstraint.FOREGROUND_PROCESS)}\n" +
                "_____________________________________________________________\n" +
                infoMessage
        )
    }

    fun sendFinish(
        initializationResults: List<Pair<AppFeatureInitializer, TimedValue<InitializationResult>>>,
        totalDuration: Duration
    ) {
        if (!BUILD_TYPE.isDebugOrQa()) return
        val maxLength = initializationResults.maxOf { it.first.name.length }
        val infoMessage = initializationResults.joinToString(separator = "\n") { (initializer, timedValue) ->
                val init = timedValue.value
                val name = initializer.name.padEnd(maxLength, ' ')
                when (init) {
                    is InitializationResult.Error -> {
                        // A coroutine timeout is reported as a timeout without its message. Any
                        // other error shows the throwable's message, which may print as "null".
                        if (init.throwable is TimeoutCancellationException) {
                            "$name failed due to timeout error"
                        } else {
                            "$name failed due to ${init.throwable.message}"
                        }
                    }

                    else -> "$name completed with $init in ${timedValue.duration.inWholeMilliseconds}ms"
                }
            }
        // Compares the wall time of the whole run with the largest single timeout. For example,
        // with timeouts of 500ms and 2000ms and a total of 2100ms, the run is flagged as timed
        // out.
        val maxTimeout = initializationResults.maxOf { it.first.timeout }
        val isTimeoutExceeded = totalDuration.inWholeMilliseconds > maxTimeout.toMillis()
        taggedTimber.d(
            "INITIALIZATION COMPLETED IN PROCESS $currentProcess AND TOOK ${totalDuration.inWholeMilliseconds}ms; IS TIMED OUT: $isTimeoutExceeded:\n$infoMessage"
        )
    }

    /**
     * Unlike the other public methods, this one has no build-type check, so it reports in every
     * build. Success maps to a null throwable, which both senders turn into the "success" status.
     */
    fun sendResult(result: InitializationResult, initializer: AppFeatureInitializer, duration: Duration) {
        val throwable = when (result) {
            is InitializationResult.Error -> result.throwable
            InitializationResult.Success -> null
        }
        sendLog(initializer.telemetryName, duration.inWholeMilliseconds, throwable)
        sendMetric(initializer.telemetryName, duration.inWholeMilliseconds, throwable)
    }

    private fun sendLog(name: String, durationMs: Long, throwable: Throwable?) {
        val status = throwable.asStatus()
        // INFO is used for success and ERROR whenever a throwable is present.
        var logLevel = LogLevel.INFO
        if (throwable != null) {
            logLevel = LogLevel.ERROR
        }
        val log = Log(
            logLevel,
            name,
            mapOf(
                "status" to Log.DataValue.String(status),
                "duration_ms" to Log.DataValue.String(durationMs.toString()),
                "error_message" to Log.DataValue.String(throwable?.message.orEmpty()),
                "user_uuid" to Log.DataValue.String(userUuidCache.userUuid.getOrEmpty())
            )
        )
        Telemetry.sendLog(log)
    }

    private fun sendMetric(name: String, durationMs: Long, throwable: Throwable?) {
        val status = throwable.asStatus()
        val metric = Metric(
            name,
            durationMs.toDouble(),
            type = MetricType.SUMMARY,
            labels = mapOf("status" to status)
        )
        Telemetry.sendMetric(metric)
    }

    /**
     * Null means success. Any throwable is first classified by ErrorType.invoke, and the when over
     * its four types is exhaustive, so adding a type forces a new branch here.
     */
    private fun Throwable?.asStatus() = when (this) {
        is Throwable -> when (InitializationResult.Error.ErrorType.invoke(this)) {
            InitializationResult.Error.ErrorType.TIMEOUT -> "fail_timeout"
            InitializationResult.Error.ErrorType.CLIENT -> "fail_client_error"
            InitializationResult.Error.ErrorType.SERVER_ERROR -> "fail_server_error"
            InitializationResult.Error.ErrorType.NO_INTERNET -> "fail_connection_lost"
        }

        else -> "success"
    }
}

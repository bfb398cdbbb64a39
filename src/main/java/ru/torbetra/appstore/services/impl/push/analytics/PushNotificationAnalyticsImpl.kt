/*
 * Reports push notification lifecycle events to two sinks. Each show, delivery, open or error adds
 * one to a telemetry counter labelled with status, failure flag and app version. Shows and
 * deep-link opens also send named Analytics events with the push type and target screen. Errors
 * also send an error log with the cause's stack trace and a detail code. Deep links are sorted by
 * DeepLinkHandler and mapped to screen names, and the only shared input is the injected version
 * provider.
 */
package ru.torbetra.appstore.services.impl.push.analytics

import android.net.Uri
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
import javax.inject.Inject
import ru.torbetra.analytics.api.Analytics
import ru.torbetra.appstore.services.api.push.domain.Push
import ru.torbetra.appstore.services.api.push.domain.PushNotificationStatus
import ru.torbetra.appstore.services.api.push.domain.error.PushNotificationError
import ru.torbetra.appstore.services.base.analytics.PushNotificationAnalytics
import ru.torbetra.commontools.api.app.ApplicationInfoProvider
import ru.torbetra.foundation.telemetry.Log
import ru.torbetra.foundation.telemetry.LogLevel
import ru.torbetra.foundation.telemetry.Metric
import ru.torbetra.foundation.telemetry.MetricType
import ru.torbetra.foundation.telemetry.Telemetry

internal class PushNotificationAnalyticsImpl @Inject constructor(
    private val applicationInfoProvider: ApplicationInfoProvider
): PushNotificationAnalytics {

    /**
     * The counter is sent before the legacy event, and a null link leaves that event with only
     * type and message.
     */
    override fun trackShow(deepLinkUri: Uri?, push: Push) {
        sendMetric(status = PushNotificationStatus.SHOWN, isError = false)
        trackShowToLegacyAnalytics(push, deepLinkUri)
    }

    override fun trackError(error: PushNotificationError) {
        // Show errors always count under SHOWN, while send-status errors use the status they
        // carry.
        val status = when (error) {
            is PushNotificationError.SendStatus -> error.status
            is PushNotificationError.Show -> PushNotificationStatus.SHOWN
        }
        sendMetric(status = status, isError = true)
        sendErrorLog(status, error)
    }

    override fun trackDelivered() {
        sendMetric(status = PushNotificationStatus.DELIVERED, isError = false)
    }

    override fun trackOpen() {
        sendMetric(status = PushNotificationStatus.OPENED, isError = false)
    }

    /**
     * toScreen is added only when the link maps to a known screen; otherwise the event holds just
     * the type.
     */
    override fun trackOpenAsDeeplink(uri: Uri, pushType: Push.Type) {
        val params = mutableMapOf(
            "type" to getPushTypeStr(pushType)
        )
        getScreenTo(uri)?.let {
            params["toScreen"] = it
        }
        Analytics.send(
            event = "PushNotifications.OpenNotification",
            params = params
        )
    }

    private fun trackShowToLegacyAnalytics(push: Push, deepLinkUri: Uri?) {
        val params = mutableMapOf(
            "type" to getPushTypeStr(push.type),
            "message" to push.data.message
        )
        deepLinkUri?.let { link ->
            getScreenTo(link)?.let { params["toScreen"] = it }
            // Each query parameter is copied only when present. The date becomes a day offset, so
            // date=2015-12-31 read on 2015-12-29 gives daysFromToday "2".
            link.getQueryParameter(KEY_FROM)?.let { params["fromCode"] = it }
            link.getQueryParameter(KEY_TO)?.let { params["toCode"] = it }
            link.getQueryParameter(KEY_DATE)?.let {
                params["daysFromToday"] = getDaysFromToday(it).toString()
            }
        }
        Analytics.send(
            event = "PushNotifications.ShowNotification",
            params = params
        )
    }

    private fun getScreenTo(uri: Uri): String? = when {
        DeepLinkHandler.getType(uri) == DeepLinkType.DETAILS
                && uri.encodedPath == TRAIN_PATH -> DETAILS_SCREEN
        DeepLinkHandler.getType(uri) == DeepLinkType.FEED -> OFFERS_SCREEN
        DeepLinkHandler.getType(uri) == DeepLinkType.NOTIFICATIONS -> NOTIFICATIONS_SCREEN
        else -> null
    }

    /**
     * DateTime format should be `2015-12-31`
     */
    private fun getDaysFromToday(date: String): Int {
        // A string that does not match yyyy-MM-dd returns -1 at once instead of throwing.
        val parsedDate = runCatching {
            LocalDate.parse(date, DateTimeFormatter.ISO_LOCAL_DATE)
        }.getOrNull() ?: return -1
        return runCatching {
            // The count runs from today to the parsed date: positive for future dates, negative
            // for past ones.
            ChronoUnit.DAYS.between(LocalDate.now(), parsedDate).toInt()
        }.getOrNull() ?: -1
    }

    /**
     * Built from toString, so an enum constant becomes its name in lower case.
     */
    private fun getPushTypeStr(pushType: Push.Type) = pushType.toString().lowercase()

    /**
     * Each call counts one occurrence under application_push and sends it at once, not batched.
     * The labels split the counts by status, success or failure, and version.
     */
    private fun sendMetric(status: PushNotificationStatus?, isError: Boolean) {
        val metric =
            Metric(
                name = TELEMETRY_NAME,
                value = 1.0,
                type = MetricType.COUNTER,
                labels = buildMap {
                    this += "status" to status.toTelemetryValue()
                    this += "is_failure" to isError.toString()
                    this += TELEMETRY_APP_VERSION_KEY to applicationInfoProvider.applicationVersion
                }
            )
        Telemetry.sendMetricNow(metric)
    }

    /**
     * The message repeats the metric name. The stacktrace entry is an empty string when the error
     * has no cause.
     */
    private fun sendErrorLog(status: PushNotificationStatus?, throwable: PushNotificationError) {
        Telemetry.sendLog(
            ru.torbetra.foundation.telemetry.Log(
                level = LogLevel.ERROR,
                message = TELEMETRY_NAME,
                data = mapOf(
                    "status" to Log.DataValue.String(status.toTelemetryValue()),

                    "stacktrace" to Log.DataValue.String(throwable.cause?.stackTraceToString() ?: ""),

                    "detail" to
                            Log.DataValue.String(throwable.toTelemetryDetailValue()),

                    TELEMETRY_APP_VERSION_KEY to Log.DataValue.String(applicationInfoProvider.applicationVersion)
                )
            )
        )
    }

    /**
     * OPENED is reported as "read", and a null status as "unknown", in both metrics and logs.
     */
    private fun PushNotificationStatus?.toTelemetryValue() = when (this) {
        PushNotificationStatus.SHOWN -> "shown"
        PushNotificationStatus.DELIVERED -> "delivered"
        PushNotificationStatus.OPENED -> "read"
        null -> "unknown"
    }

    /**
     * Turns each worker stop reason into a short label, with UNKNOWN reported as "worker_error".
     */
    private fun PushNotificationError.WorkerStopReason.toTelemetryValue() = when (this) {
        PushNotificationError.WorkerStopReason.WM_STOP_REASON_CANCELLED_BY_APP
                -> "cancelled_by_app"
        PushNotificationError.WorkerStopReason.WM_STOP_REASON_PREEMPT
                -> "preempt"
        PushNotificationError.WorkerStopReason.WM_STOP_REASON_TIMEOUT
                -> "timeout"
        PushNotificationError.WorkerStopReason.WM_STOP_REASON_CONSTRAINT_BATTERY_NOT_LOW
                -> "battery_not_low"
        PushNotificationError.WorkerStopReason.WM_STOP_REASON_CONSTRAINT_CHARGING
                -> "charging"
        PushNotificationError.WorkerStopReason.WM_STOP_REASON_CONSTRAINT_CONNECTIVITY
                -> "connectivity"
        PushNotificationError.WorkerStopReason.WM_STOP_REASON_CONSTRAINT_DEVICE_IDLE
                -> "device_idle"
        PushNotificationError.WorkerStopReason.WM_STOP_REASON_CONSTRAINT_STORAGE_NOT_LOW
                -> "storage_not_low"
        PushNotificationError.WorkerStopReason.WM_STOP_REASON_QUOTA
                -> "quota"
        PushNotificationError.WorkerStopReason.UNKNOWN
                -> "worker_error"
    }

    /**
     * Plain details map to fixed codes, while worker details use their stop reason's label, e.g. a
     * Show error stopped by timeout gives "timeout".
     */
    private fun PushNotificationError.toTelemetryDetailValue() = when (this) {
        is PushNotificationError.SendStatus -> when (val detail = detail) {
            PushNotificationError.SendStatus.Detail.NO_MESSAGE_ID -> "no_message_id"
            PushNotificationError.SendStatus.Detail.API_CALL_FAILED -> "api_call_failed"
            is PushNotificationError.SendStatus.Detail.Worker -> detail.reason.toTelemetryValue()
        }
        is PushNotificationError.Show -> when (val detail = detail) {
            PushNotificationError.Show.Detail.NOTIFICATIONS_DISABLED -> "notifications_disabled"
            is PushNotificationError.Show.Detail.Worker -> detail.reason.toTelemetryValue()
        }

    }

    /**
     * Query keys read from shown links, telemetry names and analytics screen names. TRAIN_PATH is
     * compared against the whole encoded path, leading slash included.
     */
    private companion object {
        const val KEY_FROM = "from"
        const val KEY_TO = "to"
        const val KEY_DATE = "date"
        const val KEY_TRAIN = "train"
        const val TELEMETRY_NAME = "application_push"
        const val TELEMETRY_APP_VERSION_KEY = "application_version"
        const val DETAILS_SCREEN = "Details"
        const val OFFERS_SCREEN = "Offers"
        const val NOTIFICATIONS_SCREEN = "Notifications"
        const val TRAIN_PATH = "/train"
    }
}

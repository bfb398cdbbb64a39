/*
 * Sends error-level telemetry logs when push payload data cannot be parsed, with the raw payload
 * flattened into one string. The two methods differ only in their message and in whether an extra
 * error_type field is added.
 */
package ru.torbetra.appstore.services.base.push.telemetry

import javax.inject.Inject

import ru.torbetra.foundation.telemetry.Log
import ru.torbetra.foundation.telemetry.LogLevel
import ru.torbetra.foundation.telemetry.Telemetry

class PushDataParserTelemetry @Inject constructor() {
    fun sendMindboxParseDataError(data: Map<String, String>) {
        val log = Log(
            level = LogLevel.ERROR,
            message = "mindboxPushParseDataError",
            data = buildMap {
                // Each entry renders as key=value, joined with ", ", so a map of a to 1 and b to 2
                // becomes "a=1, b=2".
                put("push_data", Log.DataValue.String(data.entries.joinToString()))
            }
        )
        Telemetry.sendLog(log)
    }

    fun sendParsePushDataError(data: Map<String, String>) {
        val log = Log(
            level = LogLevel.ERROR,
            message = "parsePushDataError",
            data = buildMap {
                // Only this variant tags the error type, so the two log kinds stay
                // distinguishable.
                put("error_type", Log.DataValue.String("tutuactionParseError"))
                put("push_data", Log.DataValue.String(data.entries.joinToString()))
            }
        )
        Telemetry.sendLog(log)
    }
}

/*
 * Reports push-token failures: trackError builds an ERROR-level log named pushError with an error
 * type and message, adds the token provider for read failures, sends it through Telemetry and also
 * writes a warning through Timber.
 */
package ru.torbetra.appstore.services.base.analytics

import ru.torbetra.appstore.services.api.push.domain.error.PushTokenError
import ru.torbetra.foundation.telemetry.Log
import ru.torbetra.foundation.telemetry.LogLevel
import ru.torbetra.foundation.telemetry.Telemetry
import timber.log.Timber

object PushTokenAnalytics {

    fun trackError(pushError: PushTokenError) {
        Telemetry.sendLog(
            Log(
                level = LogLevel.ERROR,
                message = "pushError",
                data = mutableMapOf<String, Log.DataValue>(
                    "error_type" to Log.DataValue.String(mapToErrorType(pushError)),
                    "error_message" to Log.DataValue.String(pushError.message.orEmpty()),
                ).also { map ->
                    (pushError as? PushTokenError.ReadPush)?.let {
                        // Only ReadPush errors carry a provider, so the other error kinds produce
                        // a map with just error_type and error_message.
                        map["token_provider"] = Log.DataValue.String(it.tokenProvider)
                    }
                }.toMap(),
            )
        )
        Timber.w(pushError)
    }

    private fun mapToErrorType(pushTokenError: PushTokenError): String {
        // The when is an expression with no else branch, so the compiler requires these three
        // branches to cover every PushTokenError subtype; for example, SendPush yields
        // failSendToken.
        return when (pushTokenError) {
            is PushTokenError.ReadPush -> "failReadToken"
            is PushTokenError.SendPush -> "failSendToken"
            is PushTokenError.Client -> "failClientError"
        }
    }
}

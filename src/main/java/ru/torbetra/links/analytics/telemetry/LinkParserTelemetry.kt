/*
 * Reports the outcome of link parsing. A successful parse goes only to a debug logcat line.
 * Expected parsing errors and thrown exceptions both become a "link_parsing_failed" telemetry log.
 * sendParsingError and sendException wrap their input in a LogErrorType variant, which decides the
 * log level, the error_type value and whether an error_cause or a stacktrace entry is added. Only
 * the unexpected variant is also written to logcat, and it reuses the same data map.
 */
package ru.torbetra.links.analytics.telemetry

import android.net.Uri
import javax.inject.Inject
import ru.torbetra.foundation.telemetry.Log
import ru.torbetra.foundation.telemetry.LogLevel
import ru.torbetra.foundation.telemetry.Telemetry
import ru.torbetra.links.domain.models.Link
import ru.torbetra.links.parsers.LinkParsingErrorCause
import timber.log.Timber

class LinkParserTelemetry @Inject constructor() {

    /**
     * The key is shared by sendLog, which adds the trace, and sendToLogcat, which strips it, so
     * both sides must use this one value.
     */
    private val STACK_TRACE_KEY = "stacktrace"
    private val LOGCAT_TAG = "LinkParser"

    fun sendException(link: Uri, linkType: LinkType?, throwable: Throwable) {
        sendLog(link, linkType, LogErrorType.Unexpected(throwable))
    }

    /**
     * Nothing is sent to Telemetry here; the parsed result is only printed at debug level.
     */
    fun sendLinkParsed(rawLink: Uri, linkType: LinkType?, link: Link?) {
        Timber.tag(LOGCAT_TAG).d("Link is parsed: $rawLink\ntype: ${linkType}\nresult: $link")
    }

    fun sendParsingError(link: Uri, linkType: LinkType?, error: LinkParsingErrorCause) {
        sendLog(link, linkType, LogErrorType.Expected(error.cause))
    }

    /**
     * For example, a DEEPLINK with Expected("x") gives the keys link, error_type=expected,
     * link_type=deeplink and error_cause=x, sent at WARN level.
     */
    private fun sendLog(link: Uri, linkType: LinkType?, errorType: LogErrorType) {
        val data = buildMap<String, Log.DataValue> {
            put("link", link.toString().logDataParam)
            put("error_type", errorType.dataParam.logDataParam)
            // When linkType is null, the link_type key is left out instead of being sent empty.
            linkType?.let {
                put(
                    "link_type",
                    when (linkType) {
                        LinkType.APPLINK -> "applink".logDataParam
                        LinkType.DEEPLINK -> "deeplink".logDataParam
                    }
                )
            }
            when (errorType) {
                is LogErrorType.Expected -> put("error_cause", errorType.cause.logDataParam)

                is LogErrorType.Unexpected -> put(
                    STACK_TRACE_KEY,
                    errorType.throwable.stackTraceToString().logDataParam
                )
            }
        }
        // The data map is built first so that logcat shows the same fields that Telemetry
        // receives.
        if (errorType is LogErrorType.Unexpected) {
            sendToLogcat(link, data, errorType.throwable)
        }
        Telemetry.sendLog(
            Log(
                level = errorType.logLevel,
                message = "link_parsing_failed",
                data = data
            )
        )
    }

    private fun sendToLogcat(
        link: Uri,
        data: Map<String, Log.DataValue>,
        throwable: Throwable
    ) {
        // The stacktrace entry is removed because Timber receives the throwable itself and prints
        // its trace, which would otherwise appear twice.
        val dataString = data.minus(STACK_TRACE_KEY).entries.joinToString(separator = "\n") { (key, dataValue) ->
            val value = when (dataValue) {
                is Log.DataValue.Float -> dataValue.value
                is Log.DataValue.Int -> dataValue.value
                is Log.DataValue.String -> dataValue.value
            }
            "$key: $value"
        }
        Timber.tag(LOGCAT_TAG).e(throwable, "link_parsing_failed:\nlink: $link\ndata: $dataString")
    }

    private val String.logDataParam: Log.DataValue.String
        get() = Log.DataValue.String(this)

    /**
     * Being sealed keeps the when in sendLog exhaustive, so a new variant must state its own cause
     * or trace handling.
     */
    private sealed interface LogErrorType {
        val dataParam: String
        val logLevel: LogLevel

        @JvmInline
        value class Expected(val cause: String) : LogErrorType {
            override val dataParam: String
                get() = "expected"
            override val logLevel: LogLevel
                get() = LogLevel.WARN
        }

        @JvmInline
        value class Unexpected(val throwable: Throwable) : LogErrorType {
            override val dataParam: String
                get() = "unexpected"
            override val logLevel: LogLevel
                get() = LogLevel.ERROR
        }
    }

    enum class LinkType {
        APPLINK, DEEPLINK
    }
}

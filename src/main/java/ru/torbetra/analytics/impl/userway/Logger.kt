/*
 * Writes debug, warning and error messages through Timber under one fixed tag, and turns a Track's
 * argument map into a readable multi-line block. logSendTrack is the entry point for tracks: it
 * takes the title and type out of the track's arguments and builds the block with
 * formatAnalyticEvent, which uses format for each value. It then hands the block to log. Tracks
 * are printed only in debug or QA builds.
 */
package ru.torbetra.analytics.impl.userway

import ru.torbetra.analytics.impl.userway.model.TutuMetricaParam
import ru.torbetra.analytics.impl.userway.model.memory.track.Track
import ru.torbetra.commontools.api.app.BUILD_TYPE
import ru.torbetra.commontools.api.app.isDebugOrQa

import timber.log.Timber

@Suppress("MagicNumber", "UsePropertyAccessSyntax")
internal object Logger {

    private const val TAG = "TutuMetrica"

    /**
     * Prints the value followed by its kind in brackets; arrays print element by element through
     * contentToString, e.g. an IntArray of 1 and 2 becomes "[1, 2] [int array]".
     */
    private fun format(param: TutuMetricaParam): String {
        return when (param) {
            is TutuMetricaParam.Boolean -> "${param.value} [boolean]"
            is TutuMetricaParam.Double -> "${param.value} [double]"
            is TutuMetricaParam.Float -> "${param.value} [float]"
            is TutuMetricaParam.Int -> "${param.value} [int]"
            is TutuMetricaParam.Long -> "${param.value} [long]"
            is TutuMetricaParam.String -> "${param.value} [string]"
            is TutuMetricaParam.BooleanArray -> "${param.value.contentToString()} [bool array]"
            is TutuMetricaParam.DoubleArray -> "${param.value.contentToString()} [double array]"
            is TutuMetricaParam.FloatArray -> "${param.value.contentToString()} [float array]"
            is TutuMetricaParam.IntArray -> "${param.value.contentToString()} [int array]"
            is TutuMetricaParam.LongArray -> "${param.value.contentToString()} [long array]"
            is TutuMetricaParam.StringArray -> "${param.value.contentToString()} [string array]"
        }
    }

    private fun formatAnalyticEvent(
        eventName: String,
        eventType: String,
        params: Map<String, TutuMetricaParam>
    ): String {
        // Sorting by key gives a stable, alphabetical order that does not depend on the map's
        // iteration order.
        val paramArgs = params.toList()
            .sortedBy { (key, _) -> key }
            .let { args ->
                // Pad keys with spaces so that all values line up in one column
                val offset = args.maxOfOrNull { it.first.length } ?: 0
                // The range 0..offset-length is inclusive, so each key gets offset-length+1
                // spaces: with keys "type" and "title", offset is 5, "type" gets two spaces and
                // "title" one, so every colon sits one column past the longest key. An empty map
                // gives offset 0 and an empty string.
                args.joinToString("\n") { "${it.first}${(0..offset - it.first.length).joinToString("") { " " }}: ${format(it.second)}" }
            }

        return buildString {
            append("SendAnalyticEvent: UserWay")
            append("\n")
            append("-----------------")
            append("\n")
            append("Event: $eventName")
            append("\n")
            append("EventType: $eventType")
            append("\n")
            append("Params:")
            append("\n")
            append(paramArgs)
            append("\n")
            append("-----------------")
        }
    }

    /**
     * Joins the tag and the message with "$ ", so extraTag "Send" and message "ok" log as "Send$
     * ok" at debug level.
     */
    fun log(extraTag: String, message: String, throwable: Throwable? = null) {
        Timber.tag(TAG).d(throwable, extraTag + "$ " + message)
    }

    fun log(message: String, throwable: Throwable? = null) {
        Timber.tag(TAG).d(throwable, message)
    }

    /**
     * The warning and error variants use extraTag itself as the message text beside the throwable.
     */
    fun logWarning(extraTag: String, throwable: Throwable) {
        Timber.tag(TAG).w(throwable, extraTag)
    }

    fun logError(extraTag: String, throwable: Throwable) {
        Timber.tag(TAG).e(throwable, extraTag)
    }

    fun logSendTrack(track: Track) {
        // In any other build type the track is neither formatted nor logged.
        if (!BUILD_TYPE.isDebugOrQa()) return
        // A missing or non-string "title" or "type" argument becomes an empty string; both still
        // appear again among the listed params.
        log(
            formatAnalyticEvent(
                eventName = (track.args["title"] as? TutuMetricaParam.String)?.value ?: "",
                eventType = (track.args["type"] as? TutuMetricaParam.String)?.value ?: "",
                track.args
            )
        )
    }
}

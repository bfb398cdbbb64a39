/*
 * Builds the parameter maps attached to crash reports sent to telemetry. logParams carries the
 * formatted stack trace, build and version data, the OS release and the feature match, while
 * metricLabels carries only the version and feature names. Both methods put optional entries into
 * a nullable array and copy the non-null pairs into an insertion-ordered map, so the subfeature
 * key appears only when the match has one.
 */
package ru.torbetra.crashhandler.impl

import android.os.Build

import javax.inject.Inject

import ru.torbetra.commontools.api.app.ApplicationInfoProvider
import ru.torbetra.crashhandler.impl.feature.ThrowableFeatureMatch
import ru.torbetra.crashhandler.impl.feature.subfeatureName
import ru.torbetra.foundation.ext.collection.put
import ru.torbetra.telemetry.domain.models.log.Log

/**
 * Загатовки для параметров телеметрии
 */
internal class CommonTelemetryValues @Inject constructor(
    private val appInfoProvider: ApplicationInfoProvider,
) {

    /**
     * Вытаскиваем из throwable стекстрейн.
     * Опция для отсечения стектрейн до причины краша, если имеется
     */
    private fun formatStackTrace(
        throwable: Throwable,
        shortenStacktrace: Boolean,
    ): String {
        val stackTrace = throwable.stackTraceToString()

        // Without shortening, the full stackTraceToString text is returned unchanged.
        if (!shortenStacktrace) return stackTrace

        val stackTraceLines = stackTrace.split("\n")
        // The cut keeps every line up to and including the first indented "at" frame that matches
        // the pattern. For lines [header, at x, at match, at y], the index is 2, so three lines
        // are kept. When nothing matches, two lines are kept: the header and the line after it.
        val cutPosition = stackTraceLines
            .indexOfFirst { it.matches("""^\s+at.+[Tt]utu.+""".toRegex()) }
            .takeIf { it != -1 }
            ?.let { index -> index + 1 }
            ?: 2

        return stackTraceLines.take(cutPosition).joinToString("\n")
    }

    /**
     * Набор параметров для саппоста логов в телеметрию
     */
    fun logParams(
        featureMatch: ThrowableFeatureMatch,
        throwable: Throwable,
        shortenStacktrace: Boolean,
    ): Map<String, Log.DataValue> {
        // The subfeature slot is null when featureMatch has no subfeatureName, and the loop below
        // skips it.
        val pairs = arrayOf<Pair<String, Log.DataValue>?>(
            "reason" to Log.DataValue.String(formatStackTrace(throwable, shortenStacktrace)),
            "build_number" to Log.DataValue.Int(appInfoProvider.versionCode),
            "application_version" to Log.DataValue.String(appInfoProvider.applicationVersion),
            "mobile_os_version" to Log.DataValue.String(Build.VERSION.RELEASE),
            "feature" to Log.DataValue.String(featureMatch.featureName),
            featureMatch.subfeatureName?.let { subfeatureName ->
                "subfeature" to Log.DataValue.String(subfeatureName)
            },
        )
        // пропускаем отсутствующие параметры
        val params = LinkedHashMap<String, Log.DataValue>(pairs.size)
        // Each non-null pair goes through the imported put extension, in array order, into the
        // LinkedHashMap.
        for (pair in pairs) {
            if (pair != null) {
                params.put(pair)
            }
        }
        return params
    }

    /**
     * Набор параметров для телеметричных метрик
     */
    fun metricLabels(
        featureMatch: ThrowableFeatureMatch,
    ): Map<String, String> {
        // Same nullable-pair pattern as logParams, with plain strings and no stack trace or build
        // data.
        val pairs = arrayOf<Pair<String, String>?>(
            "application_version" to appInfoProvider.applicationVersion,
            "feature" to featureMatch.featureName,
            featureMatch.subfeatureName?.let { subfeatureName ->
                "subfeature" to subfeatureName
            },
        )
        // пропускаем отсутствующие параметры
        val labels = LinkedHashMap<String, String>(pairs.size)
        for (pair in pairs) {
            if (pair != null) {
                labels.put(pair)
            }
        }
        return labels
    }
}

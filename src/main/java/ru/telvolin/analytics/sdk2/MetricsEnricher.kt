/*
 * Merges asynchronously computed data into metric maps and metadata, so that a failed Deferred
 * never fails the caller. Each method awaits inside runCatching and logs any failure verbosely
 * under MA_TRACKER. On failure it leaves the map unchanged or falls back to a default
 * InternalMeta.
 */
package ru.telvolin.analytics.sdk2

import java.util.HashMap

import kotlinx.coroutines.Deferred

import ru.telvolin.analytics.sdk2.logger.Logger

object MetricsEnricher {

    @JvmStatic
    fun putSdpiValue(params: HashMap<String, String>, sdpiValue: String?): HashMap<String, String> {
        // A null value leaves params untouched, and the same map instance that was passed in is
        // returned.
        sdpiValue?.let { params["ma_sdpi_yx"] = it }
        return params
    }

    suspend fun enrichAppStartMetric(
        appStartMetric: HashMap<String, String>,
        enrichedData: Deferred<HashMap<String, String>>
    ): HashMap<String, String> {
        // putAll overwrites keys already present in appStartMetric; runCatching also catches
        // cancellation of the await.
        enrichedData
            .runCatching { await() }
            .onFailure { e -> Logger.v(tag = "MA_TRACKER", msg = "Enrich appStartMetric error:$e") }
            .getOrNull()
            ?.let { appStartMetric.putAll(it) }
        return appStartMetric
    }

    /**
     * A failed or cancelled Deferred yields a freshly constructed default InternalMeta.
     */
    suspend fun enrichMetaData(enrichedData: Deferred<InternalMeta>): InternalMeta {
        return enrichedData
            .runCatching { await() }
            .onFailure { e -> Logger.v(tag = "MA_TRACKER", msg = "Enrich meta data error:$e") }
            .getOrDefault(InternalMeta())
    }

    suspend fun enrichEventParams(
        eventParams: HashMap<String, String>,
        dynamicData: Deferred<HashMap<String, String>>
    ): HashMap<String, String> {
        dynamicData
            .runCatching { await() }
            .onFailure { e -> Logger.v(tag = "MA_TRACKER", msg = "Enrich eventParams error:$e") }
            .getOrNull()
            ?.let { eventParams.putAll(it) }
        return eventParams
    }

}

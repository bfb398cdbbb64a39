/*
 * Builds two ordered maps over three device ids, gsfId, mediaDrmId and androidId, each read from
 * its own provider as a value plus the time the read took. provideCount records each id's read
 * duration and provideMap records the id values. Both wrap every reading in a TextResult and drop
 * any reading whose valid flag is false. LinkedHashMap keeps the keys in the order the providers
 * are queried.
 */
package ru.telvolin.analytics.sdk2

import java.util.LinkedHashMap

internal class DeviceIdsCollector(
    private val gsfIdProvider: GsfIdProvider,
    private val mediaDrmIdProvider: MediaDrmIdProvider,
    private val androidIdProvider: AndroidIdInfo,
) : GroupProvider {
    /**
     * Each id's read time in ms, in gsfId, mediaDrmId, androidId order.
     */
    override fun provideCount(): LinkedHashMap<String, Long?> = LinkedHashMap<String, Long?>().apply {
        // The duration is cut down to whole milliseconds before wrapping, so a 1.9 ms read is
        // stored as 1. An invalid result adds no key at all, rather than a null entry.
        TextResult(gsfIdProvider.gsfIdValue.value, gsfIdProvider.gsfIdValue.duration.inWholeMilliseconds).takeIf { it.valid }?.let {
            DurationMapUtil.putDurationMillis(it.time, this, "gsfId")
        }
        TextResult(mediaDrmIdProvider.mediaDrmId.value, mediaDrmIdProvider.mediaDrmId.duration.inWholeMilliseconds).takeIf { it.valid }?.let {
            DurationMapUtil.putDurationMillis(it.time, this, "mediaDrmId")
        }
        TextResult(androidIdProvider.androidId.value, androidIdProvider.androidId.duration.inWholeMilliseconds).takeIf { it.valid }
            ?.let {
                DurationMapUtil.putDurationMillis(it.time, this, "androidId")
            }
    }

    /**
     * Uses the same keys and checks as provideCount, so both maps list the same ids.
     * An id that could not be read is given as "-2".
     */
    override fun provideMap(): LinkedHashMap<String, Any?> = LinkedHashMap<String, Any?>().apply {
        TextResult(gsfIdProvider.gsfIdValue.value, gsfIdProvider.gsfIdValue.duration.inWholeMilliseconds).takeIf { it.valid }
            ?.let { put("gsfId", it.getOrSentinel()) }
        TextResult(mediaDrmIdProvider.mediaDrmId.value, mediaDrmIdProvider.mediaDrmId.duration.inWholeMilliseconds).takeIf { it.valid }
            ?.let { put("mediaDrmId", it.getOrSentinel()) }
        TextResult(androidIdProvider.androidId.value, androidIdProvider.androidId.duration.inWholeMilliseconds)
            .takeIf { it.valid }
            ?.let { put("androidId", it.getOrSentinel()) }
    }
}

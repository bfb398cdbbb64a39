package ru.telvolin.analytics.sdk2

import java.util.LinkedHashMap

internal class DeviceIdsCollector(
    private val gsfIdProvider: GsfIdProvider,
    private val mediaDrmIdProvider: MediaDrmIdProvider,
    private val androidIdProvider: AndroidIdInfo,
) : MapHolder {
    /**
     * Only present ids get an entry, in gsfId, mediaDrmId, androidId order.
     */
    override fun fillIdentifiers(): LinkedHashMap<String, String> = LinkedHashMap<String, String>().apply {
        TextResult3(gsfIdProvider.timedGsfId.value, gsfIdProvider.timedGsfId.duration).takeIf { it.isPresent }?.let {
            DurationMapUtil.putDurationMillis(it.timestamp, this, "gsfId")
        }
        TextResult3(mediaDrmIdProvider.timedMediaDrmId.value, mediaDrmIdProvider.timedMediaDrmId.duration).takeIf { it.isPresent }?.let {
            DurationMapUtil.putDurationMillis(it.timestamp, this, "mediaDrmId")
        }
        TextResult3(androidIdProvider.timedAndroidId.value, androidIdProvider.timedAndroidId.duration).takeIf { it.isPresent }
            ?.let {
                DurationMapUtil.putDurationMillis(it.timestamp, this, "androidId")
            }
    }

    /**
     * Uses the same keys and presence checks as fillIdentifiers, so both maps list the same ids.
     * An absent id is omitted, not mapped to an empty string.
     */
    override fun toIdMap(): LinkedHashMap<String, String> = LinkedHashMap<String, String>().apply {
        TextResult3(gsfIdProvider.timedGsfId.value, gsfIdProvider.timedGsfId.duration).takeIf { it.isPresent }
            ?.let { put("gsfId", it.idValue()) }
        TextResult3(mediaDrmIdProvider.timedMediaDrmId.value, mediaDrmIdProvider.timedMediaDrmId.duration).takeIf { it.isPresent }
            ?.let { put("mediaDrmId", it.idValue()) }
        TextResult3(androidIdProvider.timedAndroidId.value, androidIdProvider.timedAndroidId.duration)
            .takeIf { it.isPresent }
            ?.let { put("androidId", it.idValue()) }
    }
}

/*
 * Lists the device's media codecs once, when the object is built, and records how long the lookup
 * took. A key check can skip the lookup, and a failed codec query yields null.
 */
package ru.telvolin.analytics.sdk2

import android.media.MediaCodecList

import kotlin.time.TimeSource
import kotlin.time.TimedValue
import kotlin.time.measureTimedValue

class CodecInfoProvider() {
    val codecs: TimedValue<List<CodecInfo>?> = TimeSource.Monotonic.measureTimedValue {
        // If cpuAndSensorKeys contains codec_i, nothing is queried and the value is null.
        if (SdkConstants.cpuAndSensorKeys.contains("codec_i")) {
            null
        } else {
            runCatching {
                listCodecs(MediaCodecList(MediaCodecList.ALL_CODECS))
            }.getOrNull()
        }
    }

    companion object {
        fun listCodecs(list: MediaCodecList): List<CodecInfo> {
            // The supported MIME types of each codec are joined into one comma-separated string.
            return list.codecInfos.map { info ->
                CodecInfo(
                    name = info.name,
                    types = info.supportedTypes.toList().joinToString(transform = { it })
                )
            }
        }
    }
}

/*
 * Shortens event names, titles and parameter maps to configured limits, storing the original
 * length of each shortened entry in a caller-supplied map under that entry's key. Stage maps are
 * sorted and chunked so the first chunk gets a longer limit, and listed keys can be kept aside
 * uncropped. Nested maps and lists share one limit.
 */
package ru.telvolin.analytics.sdk2

object MapCropper {
    /**
     * Sets the entry order for chunking, so it decides which entries get the first-chunk limit.
     */
    @JvmField
    val keyComparator = PairValueComparator<Any?, Any?>()

    @JvmStatic
    fun cropStageMapWithKeys(
        map: Map<*, *>,
        croppedMap: HashMap<String, Int>,
        stageCfg: ShrinkStageConfig,
        keys: List<String>?
    ): HashMap<String, Any?> {
        val result = HashMap<String, Any?>()
        // Keys from the list are moved out of the source map and kept uncropped
        if (keys != null) {
            // If removal from the caller's map throws, runCatching swallows the error and no key
            // is kept aside.
            runCatching { extractKeys(map as MutableMap<String, Any?>, keys) }.getOrNull()
                ?.let { result.putAll(it) }
        }
        // chunked needs longLengthIndex above zero. E.g. with index 3, longLength 100 and length
        // 20, the first three sorted entries keep up to 100 chars and later ones keep 20.
        var first = true
        // The first chunk of sorted entries may keep longer values than the rest
        map.toList().sortedWith(keyComparator).chunked(stageCfg.longLengthIndex).forEach { chunk ->
            val longLength = stageCfg.longLength
            val fLength = stageCfg.length
            chunk.forEach {
                val key = it.first.toString()
                var value = it.second
                val length = if (first) longLength else fLength
                // A 150-char value over a 100 limit records 150 and becomes its first 100 chars as
                // a String.
                if (value.toString().length > length) {
                    croppedMap[key] = value.toString().length
                    value = value.toString().take(length)
                }
                result[key] = value
            }
            first = false
        }
        return result
    }

    @JvmStatic
    fun cropEventName(
        originalName: String,
        croppedData: HashMap<String, Int>,
        shrinkerCfg: ShrinkerConfig
    ): String {
        // E.g. a 40-char name with a limit of 32 records 40 under ma_event and returns 32 chars.
        // Names within the limit record nothing.
        if ((originalName.length - shrinkerCfg.eventNameLength) > 0) {
            croppedData["ma_event"] = originalName.length
        }
        return originalName.take(shrinkerCfg.eventNameLength)
    }

    @JvmStatic
    fun cropTitle(
        originalTitle: String,
        croppedData: HashMap<String, Int>,
        shrinkerCfg: ShrinkerConfig
    ): String {
        if ((originalTitle.length - shrinkerCfg.eventTitleLength) > 0) {
            croppedData["ma_title"] = originalTitle.length
        }
        return originalTitle.take(shrinkerCfg.eventTitleLength)
    }

    @JvmStatic
    fun cropStageMap(
        map: HashMap<*, *>,
        croppedMap: HashMap<String, Int>,
        stageCfg: ShrinkStageConfig
    ): HashMap<String, Any?> {
        return cropStageMapWithKeys(map, croppedMap, stageCfg, null)
    }

    @JvmStatic
    fun cropNestedMap(
        map: Map<*, *>,
        croppedMap: HashMap<String, Int>,
        maxLength: Int
    ): HashMap<String, Any?> {
        val result = HashMap<String, Any?>()

        map.forEach {
            val key = it.key.toString()
            var resultValue = when (val value = it.value) {
                is Map<*, *> -> cropNestedMap(value, croppedMap, maxLength)

                is List<*> -> value.map { v ->
                    if (v is Map<*, *>) {
                        cropNestedMap(v, croppedMap, maxLength)
                    } else {
                        val stringValue = v.toString()
                        val valueLength = stringValue.length
                        return@map if (valueLength > maxLength) {
                            // List elements record under the list's key, so a later over-long
                            // element overwrites an earlier length. Nested maps record under their
                            // own keys.
                            croppedMap[key] = valueLength
                            stringValue.take(maxLength)
                        } else v
                    }
                }

                else -> {
                    val stringValue = value.toString()
                    val valueLength = stringValue.length
                    if (valueLength > maxLength) {
                        croppedMap[key] = valueLength
                        stringValue.take(maxLength)
                    } else value
                }
            }
            result[key] = resultValue
        }

        return result
    }

    @JvmStatic
    fun extractKeys(
        map: MutableMap<String, Any?>,
        keysToRemove: List<String>
    ): HashMap<String, Any?> {
        val result = hashMapOf<String, Any?>()
        // Map keys are lowercased before lookup, so listed names must be lowercase. Matches are
        // collected before removal so the key set is not changed during iteration.
        val matchedKeys = map.keys.filter {
            val keyCompareTo = it.lowercase()
            keysToRemove.contains(keyCompareTo)
        }
        // A key with a null value is removed but not copied to the result.
        matchedKeys.forEach { key -> map.remove(key)?.let { result[key] = it } }
        return result
    }
}

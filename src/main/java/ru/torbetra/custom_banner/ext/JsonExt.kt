/*
 * Adds a Gson helper that runs a mapping lambda only on JSON that is not JsonNull.
 */
package ru.torbetra.custom_banner.ext

import com.google.gson.JsonElement
import com.google.gson.JsonNull

/**
 * For JsonNull.INSTANCE it returns null without calling mapper; any other element becomes the
 * mapper's receiver, and that result is returned.
 */
fun <T> JsonElement.mapJsonOrNull(mapper: JsonElement.() -> T?): T? {
    return if (this is JsonNull) null else mapper(this)
}

/*
 * Deep-link date entry: a type tag plus a raw JSON primitive exposed as text.
 */
package ru.torbetra.links.data.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonPrimitive

@Serializable
data class DeepLinkDateTypeData (
    val type: String,
    @SerialName("value")
    private val _value: JsonPrimitive,
) {
    /**
     * Content comes without quotes, so numeric and string values both read as plain strings.
     */
    val value: String
        get() = _value.content
}

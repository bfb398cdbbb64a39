/*
 * Wraps a button id string in an inline value class that kotlinx.serialization encodes as the bare
 * string.
 */
package ru.torbetra.feed.hotels.core.data.api.model.response.filter

import kotlin.jvm.JvmInline
import kotlinx.serialization.Serializable

@Serializable
@JvmInline
value class FilterButtonIdV3ApiModel(
    val value: String,
)

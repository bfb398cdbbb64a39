/*
 * Selection block kinds: the wire value "narrowing" decodes to NARROWING, while UNKNOWN keeps its
 * own name.
 */
package ru.torbetra.feed.hotels.core.data.api.model.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class SelectionBlockTypeApiModel {
    UNKNOWN,

    @SerialName("narrowing")
    NARROWING
}

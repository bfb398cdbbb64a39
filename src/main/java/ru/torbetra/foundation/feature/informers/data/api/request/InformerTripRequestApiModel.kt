/*
 * Serializable trip description for informer requests: a required transport, with segments, an
 * animal flag and travelers optional.
 */
package ru.torbetra.foundation.feature.informers.data.api.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Nullable fields default to null, so callers may omit them; withAnimals is written under the key
 * with_animals.
 */
@Serializable
data class InformerTripRequestApiModel(
    val transport: String,
    val segments: List<InformerSegmentRequestDto>? = null,
    @SerialName(value = "with_animals")
    val withAnimals: Boolean? = null,
    val travelers: List<TravelerRequestDto>? = null,
)

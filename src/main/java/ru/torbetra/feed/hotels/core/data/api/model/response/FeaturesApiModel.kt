/*
 * Serializable feature flags holding one required boolean, read from the snake_case JSON key
 * tutu_verified.
 */
package ru.torbetra.feed.hotels.core.data.api.model.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class FeaturesApiModel(
    @SerialName("tutu_verified") val tutuVerified: Boolean
)

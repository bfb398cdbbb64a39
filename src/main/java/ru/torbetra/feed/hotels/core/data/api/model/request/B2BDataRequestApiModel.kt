/*
 * Serializable request part carrying a business-trip flag and legal id under snake_case JSON keys.
 */
package ru.torbetra.feed.hotels.core.data.api.model.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class B2BDataRequestApiModel(
    @SerialName("is_business_trip")
    val isBusinessTrip: Boolean,
    @SerialName("legal_id")
    val legalId: String
)

/*
 * Serializable model for an onboarding survey response, binding snake_case JSON keys to Kotlin
 * properties.
 */
package ru.torbetra.story.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The two entity ids default to null, so JSON that lacks those keys still decodes.
 */
@Serializable
data class PttOnboardingSurveyResponse(
    @SerialName("cdp_id")
    val cdpId: String,
    @SerialName("customer_created")
    val isCustomerCreated: Boolean,
    @SerialName("home_location_1pd_entity_id")
    val userHomeLocation: String? = null,
    @SerialName("preferred_transport_1pd_entity_id")
    val userPreferredTransport: String? = null,
)

/*
 * Holds one amenity group decoded from JSON: its name, its amenities and its group id.
 */
package ru.torbetra.feed.hotels.core.data.api.model.response.feed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A missing group_id key decodes to AMENITY_GROUP_ID_UNKNOWN instead of failing.
 */
@Serializable
data class AmenityGroupApiModel(
    @SerialName(value = "group_name")
    val groupName: String,
    val amenities: List<AmenityApiModel>,
    @SerialName(value = "group_id")
    val groupId: AmenityGroupIdApiModel = AmenityGroupIdApiModel.AMENITY_GROUP_ID_UNKNOWN,
)

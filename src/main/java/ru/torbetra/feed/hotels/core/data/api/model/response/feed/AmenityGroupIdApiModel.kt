package ru.torbetra.feed.hotels.core.data.api.model.response.feed

import kotlinx.serialization.Serializable

@Serializable
enum class AmenityGroupIdApiModel {

    /** Unknown */
    AMENITY_GROUP_ID_UNKNOWN,

    /** In rooms */
    AMENITY_GROUP_ID_IN_ROOMS,

    /** Children */
    AMENITY_GROUP_ID_CHILDREN,

    /** Foundation */
    AMENITY_GROUP_ID_FOUNDATION,

    /** Sport */
    AMENITY_GROUP_ID_SPORT,

    /** Services and amenities */
    AMENITY_GROUP_ID_SERVICES_AND_AMENITIES,

    /** Winter sport */
    AMENITY_GROUP_ID_WINTER_SPORT,

    /** Business */
    AMENITY_GROUP_ID_BUSINESS,

    /** Swimming pool and beach */
    AMENITY_GROUP_ID_SWIMMING_POOL_AND_BEACH,

    /** Beauty and health */
    AMENITY_GROUP_ID_BEAUTY_AND_HEALTH,

    /** Meals */
    AMENITY_GROUP_ID_MEALS,

    /** Staff speaks */
    AMENITY_GROUP_ID_STAFF_SPEAKS,

    /** Pets */
    AMENITY_GROUP_ID_PETS,

    /** Internet */
    AMENITY_GROUP_ID_INTERNET,

    /** Parking */
    AMENITY_GROUP_ID_PARKING,

    /** Transfer */
    AMENITY_GROUP_ID_TRANSFER,

    /** Entertainment */
    AMENITY_GROUP_ID_ENTERTAINMENT,

    /** Disabled people and accessibility */
    AMENITY_GROUP_ID_DISABLED_AND_ACCESSIBILITY,

    /** Common */
    AMENITY_GROUP_ID_COMMON,

}

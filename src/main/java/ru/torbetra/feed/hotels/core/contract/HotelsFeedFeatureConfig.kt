/*
 * Immutable hotels-feed feature switches plus the carousel's recommended offer count.
 */
package ru.torbetra.feed.hotels.core.contract

class HotelsFeedFeatureConfig(
    val isSearchHotelsV3Enabled: Boolean,
    val carouselRecommendedOffersCount: Int,
    val isActualOffersEnabled: Boolean,
)

/*
 * Story summary for a feed: title, thumbnail, rotation flags and optional advertising data, with a
 * nullable first-read time.
 */
package ru.torbetra.story.domain.model

import java.time.LocalDateTime

data class StoryPreview(
    val id: String,
    val analyticsName: String,
    val firstDateRead: LocalDateTime?,
    val title: String,
    val thumb: String,
    val canRotate: Boolean,
    val isRotated: Boolean,
    val advertisingData: AdvertisingData?,
)

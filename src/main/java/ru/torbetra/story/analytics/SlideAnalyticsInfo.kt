/*
 * Holds the analytics data for one story slide: its id, position and a nullable slide type.
 */
package ru.torbetra.story.analytics

data class SlideAnalyticsInfo(
    val id: String,
    val position: Int,
    val slideType: String?,
)

/*
 * Analytics data for one story: name, id, position, slide count, and read, liked and interactive
 * flags.
 */
package ru.torbetra.story.analytics

data class StoryAnalyticsInfo(
    val analyticsName: String,
    val id: String,
    val position: Int,
    val slidesCount: Int,
    val hasRead: Boolean,
    val isLiked: Boolean,
    val isInteractive: Boolean,
)

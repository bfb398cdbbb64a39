/*
 * Analytics data for one preview: name, id, position, and the read state that chooses READ or NEW.
 */
package ru.torbetra.story.analytics

data class StoryPreviewAnalyticsInfo(
    val analyticsName: String,
    val id: String,
    val position: Int,
    val hasRead: Boolean,
)

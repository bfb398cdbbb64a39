/*
 * Serializable shape of one story from the API; feedback and cdpDump fall back to null when the
 * JSON omits them.
 */
package ru.torbetra.story.data.model

import kotlinx.serialization.Serializable

@Serializable
internal class StoryApiModel(
    val id: String,
    val analyticsName: String,
    val slidesAutoSwitchDuration: Int?,
    val navigateByButton: Boolean,
    val closable: Boolean,
    val showSlideBar: Boolean,
    val slides: List<SlideApiModel>,
    val feedback: FeedbackApiModel? = null,
    val cdpDump: Boolean? = null
)

/*
 * Immutable display state for one story, bundling its flags, optional timing and feedback ids, and
 * its slides.
 */
package ru.torbetra.story.presentation.details.model.item

import kotlinx.collections.immutable.ImmutableList

/**
 * Generated equals and copy cover all twelve properties.
 */
data class StoryUiModel(
    val id: String,
    val hasRead: Boolean,
    val analyticsName: String,
    val slidesAutoSwitchDuration: Int?,
    val showSlideBar: Boolean,
    val isInteractive: Boolean,
    val closable: Boolean,
    val isLiked: Boolean,
    val slides: ImmutableList<StorySlideUiModel>,
    val isUXFeedbackEnabled: Boolean,
    val uxFeedbackSlideId: String?,
    val cdpDump: Boolean,
)

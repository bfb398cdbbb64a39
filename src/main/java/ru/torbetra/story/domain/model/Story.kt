/*
 * Full story with its slides and display flags; readDate, feedback and cdpDump default to null
 * when not supplied.
 */
package ru.torbetra.story.domain.model

import java.time.LocalDateTime

data class Story(
    val id: String,
    val analyticsName: String,
    val slidesAutoSwitchDuration: Int?,
    val showSlideBar: Boolean,
    val isInteractive: Boolean,
    val closable: Boolean,
    val isLiked: Boolean,
    val slides: List<StorySlide>,
    val readDate: LocalDateTime? = null,
    val feedback: Feedback? = null,
    val cdpDump: Boolean? = null,
)

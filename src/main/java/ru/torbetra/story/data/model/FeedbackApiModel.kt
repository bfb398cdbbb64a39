/*
 * Serializable UX feedback flag, where slideId falls back to null when the input leaves it out.
 */
package ru.torbetra.story.data.model

import kotlinx.serialization.Serializable

@Serializable
internal class FeedbackApiModel(
    val isUXFeedbackEnabled: Boolean,
    val slideId: String? = null
)

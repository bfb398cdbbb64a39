/*
 * Decoded stories feed: an auto-switch flag, plus previews parsed through a custom list
 * deserializer.
 */
package ru.torbetra.story.data.model

import kotlinx.serialization.Serializable

@Serializable
internal class StoriesFeedResponse(
    val storiesAutoSwitch: Boolean,
    @Serializable(with = StoryPreviewApiModelListDeserializer::class)
    val stories: List<StoryPreviewApiModel>,
)

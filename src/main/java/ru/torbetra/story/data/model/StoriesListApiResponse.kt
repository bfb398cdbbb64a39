/*
 * Decoded stories list; a custom list deserializer parses the stories field.
 */
package ru.torbetra.story.data.model

import kotlinx.serialization.Serializable

@Serializable
internal class StoriesListApiResponse(
    @Serializable(with = StoryApiModelListDeserializer::class)
    val stories: List<StoryApiModel>
)

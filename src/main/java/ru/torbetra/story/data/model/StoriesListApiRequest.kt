/*
 * Serializable request body of story ids; the Set keeps each id once.
 */
package ru.torbetra.story.data.model

import kotlinx.serialization.Serializable

@Serializable
internal class StoriesListApiRequest(
    val ids: Set<String>
)

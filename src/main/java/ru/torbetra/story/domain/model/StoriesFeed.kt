/*
 * Holds a list of story previews together with one feed-wide auto-switch flag.
 */
package ru.torbetra.story.domain.model

data class StoriesFeed(
    val stories: List<StoryPreview>,
    val storiesAutoSwitch: Boolean,
)

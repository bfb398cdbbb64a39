/*
 * Locates content by a story position and a slide position within it.
 */
package ru.torbetra.story.presentation.details.model

data class ContentPosition(val storyPosition: Int, val slidePosition: Int)

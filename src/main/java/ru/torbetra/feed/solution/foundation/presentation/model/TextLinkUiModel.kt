/*
 * Pairs a key string with a URL and is visible only inside this module.
 */
package ru.torbetra.feed.solution.foundation.presentation.model

internal data class TextLinkUiModel(
    val key: String,
    val url: String,
)

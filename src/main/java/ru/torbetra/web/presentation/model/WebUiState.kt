/*
 * The web screen's state, which starts in Progress before any load.
 */
package ru.torbetra.web.presentation.model

data class WebUiState(
    val screenState: WebScreenState = WebScreenState.Progress
)

/*
 * Render state for one screen, built through factory objects that each set only the fields their
 * case needs, so loading, error, content and empty are told apart by which fields are non-null.
 */
package ru.torbetra.bdui.presentation.models

import java.util.UUID

data class ScreenViewState(
    val isLoading: Boolean = false,
    val error: ErrorUiModel? = null,
    val screenUuid: UUID? = null,
    val screenName: String? = null,
    val areas: List<AreaViewState>? = null,
) {
    /**
     * True for both Initial and Empty, since neither sets error or areas; Content with null areas
     * also counts as empty.
     */
    fun isEmpty(): Boolean = error == null && areas == null

    object Initial {
        // Shared instance returned on every call
        private val VALUE = ScreenViewState(isLoading = true)

        operator fun invoke() = VALUE
    }

    object Error {
        operator fun invoke(error: ErrorUiModel) = ScreenViewState(
            error = error,
        )
    }

    object Content {
        operator fun invoke(
            screenUUID: UUID,
            screenName: String,
            areas: List<AreaViewState>?,
        ) = ScreenViewState(
            screenUuid = screenUUID,
            screenName = screenName,
            areas = areas,
        )
    }

    object Empty {
        operator fun invoke(screenName: String?) = ScreenViewState(screenName = screenName)
    }
}

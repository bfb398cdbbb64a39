package ru.torbetra.tutu_id_ui.presentation.model

/**
 * Бросает `IllegalArgumentException` с именем флоу
 */
internal fun EmailCodeScreenFlow.fail(): Nothing {
    // Returns Nothing, so it can end a when branch for a flow that isn't supported.
    throw IllegalArgumentException(this.name)
}

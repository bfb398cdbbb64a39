/*
 * A sealed set of one-off events for the start-by-code screen; it holds only the empty-contact
 * error.
 */
package ru.torbetra.tutu_id_ui.presentation.feature.code.start

internal sealed interface StartByCodeUiEffectNew {

    data object EmptyContactError : StartByCodeUiEffectNew
}

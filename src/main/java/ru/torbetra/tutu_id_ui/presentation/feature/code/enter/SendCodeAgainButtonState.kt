/*
 * Resend-code button state: Blocked or Unblocked, each an inline value class holding just its
 * label text.
 */
package ru.torbetra.tutu_id_ui.presentation.feature.code.enter

import ru.torbetra.foundation.presentation.model.TextUiModel

sealed interface SendCodeAgainButtonState {
    @JvmInline
    value class Blocked(val text: TextUiModel) : SendCodeAgainButtonState

    @JvmInline
    value class Unblocked(val text: TextUiModel) : SendCodeAgainButtonState
}

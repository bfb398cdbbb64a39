/*
 * Sealed view-state updates, each wrapping a single Boolean, for password visibility and reset
 * progress.
 */
package ru.torbetra.tutu_id_ui.presentation.feature.password.reset

import kotlin.jvm.JvmInline

sealed interface ResetPasswordViewState {
    /**
     * When handled as the sealed interface type, these inline value classes are boxed.
     */
    @JvmInline
    value class PasswordVisibility(val isVisible: Boolean) : ResetPasswordViewState

    @JvmInline
    value class ResetPasswordProgress(val isInProgress: Boolean) : ResetPasswordViewState
}

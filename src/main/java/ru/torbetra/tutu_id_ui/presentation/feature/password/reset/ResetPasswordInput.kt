/*
 * Events sent into the reset-password flow; the only one defined is OnBack.
 */
package ru.torbetra.tutu_id_ui.presentation.feature.password.reset

sealed interface ResetPasswordInput {
    data object OnBack: ResetPasswordInput
}

/*
 * Sealed set of inputs for password login: a wrapped activity result or a back event.
 */
package ru.torbetra.tutu_id_ui.presentation.feature.password.login

import ru.torbetra.tutu_id_ui.presentation.model.ActivityResult

sealed interface LoginByPasswordInput {

    @JvmInline
    value class OnActivityResult(val activityResult: ActivityResult) : LoginByPasswordInput

    data object OnBack : LoginByPasswordInput
}

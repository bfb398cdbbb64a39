/*
 * Names which login fields failed validation: email, password, both, or none (Empty, the default
 * in LoginResult.Error).
 */
package ru.torbetra.tutu_id_ui.presentation.feature.password.login

sealed interface ValidationError {

    data object Email : ValidationError

    data object Password : ValidationError

    data object EmailAndPassword : ValidationError

    data object Empty : ValidationError
}

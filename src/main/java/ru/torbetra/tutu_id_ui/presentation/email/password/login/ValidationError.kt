/*
 * Sealed hierarchy of four singleton cases, so a `when` over them can be exhaustive.
 */
package ru.torbetra.tutu_id_ui.presentation.email.password.login

internal sealed class ValidationError {
    object Empty : ValidationError()
    object Email : ValidationError()
    object Password : ValidationError()
    object EmailAndPassword : ValidationError()
}

/*
 * Contract for deciding whether an email string is acceptable.
 */
package ru.torbetra.tutu_id_ui.domain

internal interface EmailValidator {

    fun validate(email: String): Boolean
}

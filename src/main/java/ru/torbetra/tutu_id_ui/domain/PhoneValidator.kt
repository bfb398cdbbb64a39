/*
 * Contract for deciding whether a phone string is acceptable.
 */
package ru.torbetra.tutu_id_ui.domain

internal interface PhoneValidator {

    fun validate(phone: String): Boolean
}

/*
 * Contract for checking a passenger name string.
 */
package ru.torbetra.etrain_wizard.domain

interface PassengerValidator {
    fun validate(name: String): Boolean
}

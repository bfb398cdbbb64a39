/*
 * Tells whether a started contact-code flow leads to login or to registration.
 */
package ru.torbetra.tutu_id_core.domain.model

enum class ContactCodeFlow {
    LOGIN, REGISTRATION
}

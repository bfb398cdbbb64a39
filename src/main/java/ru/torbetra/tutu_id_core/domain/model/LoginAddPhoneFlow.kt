/*
 * Inline wrapper around the phone for an add-phone step; the phone may be null.
 */
package ru.torbetra.tutu_id_core.domain.model

@JvmInline
value class LoginAddPhoneFlow(val phone: String?)

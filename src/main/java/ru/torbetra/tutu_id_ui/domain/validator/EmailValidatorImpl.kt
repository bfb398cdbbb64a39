/*
 * Checks email strings against one precompiled, case-insensitive pattern that must match the whole
 * input: a local part, "@", then a domain ending in a dot and at least two letters.
 */
package ru.torbetra.tutu_id_ui.domain.validator

import java.util.regex.Pattern

import javax.inject.Inject

private const val EMAIL_REGEX =
    "(?i)^([a-z0-9+_.\\-\\x60]*[a-z0-9+_\\-\\x60]+)@((?:[a-z0-9][a-z0-9_.\\-]*[a-z0-9]|[a-z0-9])\\.[a-z]{2,})$"

private val EMAIL_PATTERN = Pattern.compile(EMAIL_REGEX)

class EmailValidatorImpl @Inject constructor() : EmailValidator {
    override fun validate(email: String): Boolean =
        EMAIL_PATTERN.matcher(email).matches()
}

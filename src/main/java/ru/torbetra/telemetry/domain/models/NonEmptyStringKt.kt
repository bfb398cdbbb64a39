/*
 * Top-level shortcut that delegates to NonEmptyString.of, returning null for blank input.
 */
@file:JvmName("NonEmptyStringKt")

package ru.torbetra.telemetry.domain.models

fun nonEmptyStringOf(value: String): NonEmptyString? {
    return NonEmptyString.of(value)
}

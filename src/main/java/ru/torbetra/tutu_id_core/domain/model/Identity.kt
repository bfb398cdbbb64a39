/*
 * Wraps an identity string in an inline type so it cannot be mixed up with plain strings.
 */
package ru.torbetra.tutu_id_core.domain.model

@JvmInline
value class Identity(val value: String)

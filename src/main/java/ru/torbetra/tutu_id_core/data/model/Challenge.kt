/*
 * Wraps a challenge string in an inline value class, typing it apart from other strings.
 */
package ru.torbetra.tutu_id_core.data.model

@JvmInline
value class Challenge(val value: String)

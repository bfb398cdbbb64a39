/*
 * An inline value class that gives a string its own compile-time type.
 */
package ru.torbetra.tutu_id_core.data.model

@JvmInline
value class Verifier(val value: String)

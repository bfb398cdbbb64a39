/*
 * Inline wrapper that keeps a client id string from being mixed up with other strings at compile
 * time.
 */
package ru.torbetra.tutu_id_core.domain.model

@JvmInline
value class ClientId(val value: String)

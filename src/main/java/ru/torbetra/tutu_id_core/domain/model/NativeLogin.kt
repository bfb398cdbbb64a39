/*
 * Wraps an auth token string as a distinct inline value type.
 */
package ru.torbetra.tutu_id_core.domain.model

@JvmInline
value class NativeLogin(val authToken: String)

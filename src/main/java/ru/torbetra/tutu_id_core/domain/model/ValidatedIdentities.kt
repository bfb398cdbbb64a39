/*
 * Wraps an Identity list in a distinct inline value type.
 */
package ru.torbetra.tutu_id_core.domain.model

@JvmInline
value class ValidatedIdentities(val identities: List<Identity>)

/*
 * Serializable typed wrapper for a String id, which cannot be passed where the other id types are
 * expected.
 */
package ru.torbetra.new_suggest.domain.model

import java.io.Serializable

@JvmInline
value class GeoId(val id: String) : Serializable

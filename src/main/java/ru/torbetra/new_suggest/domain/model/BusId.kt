/*
 * Serializable wrapper that keeps a String id apart from other String-based ids.
 */
package ru.torbetra.new_suggest.domain.model

import java.io.Serializable

@JvmInline
value class BusId(val id: String) : Serializable

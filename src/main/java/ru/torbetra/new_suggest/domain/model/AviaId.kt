/*
 * Gives a String id its own serializable type, which is stored as a plain String where possible.
 */
package ru.torbetra.new_suggest.domain.model

import java.io.Serializable

@JvmInline
value class AviaId(val id: String) : Serializable

/*
 * Gives a String id its own type, which compiles to a bare String wherever it can be unboxed.
 */
package ru.torbetra.new_suggest.domain.model

import java.io.Serializable

@JvmInline
value class EtrainId(val id: String) : Serializable

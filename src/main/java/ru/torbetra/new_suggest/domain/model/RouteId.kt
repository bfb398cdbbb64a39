/*
 * Typed UUID wrapper; @JvmInline lets it compile to the bare UUID where possible.
 */
package ru.torbetra.new_suggest.domain.model

import java.io.Serializable
import java.util.UUID

import kotlin.jvm.JvmInline

@JvmInline
value class RouteId(val id: UUID) : Serializable

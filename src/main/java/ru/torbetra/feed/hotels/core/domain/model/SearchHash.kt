/*
 * Gives the search hash string its own type; the JVM usually keeps it unboxed.
 */
package ru.torbetra.feed.hotels.core.domain.model

@JvmInline
value class SearchHash(val value: String)

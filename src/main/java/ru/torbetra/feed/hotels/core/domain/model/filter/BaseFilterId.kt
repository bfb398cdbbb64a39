/*
 * Sealed string identifier type; only types in this package and module can implement it.
 */
package ru.torbetra.feed.hotels.core.domain.model.filter

sealed interface BaseFilterId {
  val value: String
}

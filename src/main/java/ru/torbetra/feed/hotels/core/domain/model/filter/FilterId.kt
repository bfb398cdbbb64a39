/*
 * Wraps a filter's string identifier and rejects empty values with IllegalArgumentException.
 */
package ru.torbetra.feed.hotels.core.domain.model.filter

import kotlin.jvm.JvmInline

@JvmInline
value class FilterId(override val value: String) : BaseFilterId {
  init {
    require(value.isNotEmpty())
  }
}

/*
 * Typed filter button identifier; an empty string throws IllegalArgumentException on construction.
 */
package ru.torbetra.feed.hotels.core.domain.model.filter

import kotlin.jvm.JvmInline

@JvmInline
value class FilterButtonId(override val value: String) : BaseFilterId {
  init {
    require(value.isNotEmpty())
  }
}

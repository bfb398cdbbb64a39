/*
 * Typed filter option identifier; the init check rejects an empty string when constructed.
 */
package ru.torbetra.feed.hotels.core.domain.model.filter

import kotlin.jvm.JvmInline

@JvmInline
value class FilterOptionId(override val value: String) : BaseFilterId {
  init {
    require(value.isNotEmpty())
  }
}

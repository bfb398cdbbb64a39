/*
 * Serializable inline wrapper that keeps shortcut ids apart from plain strings, encoded as the
 * bare string.
 */
package ru.torbetra.feed.hotels.core.data.api.model.response.filter

import kotlinx.serialization.Serializable

@JvmInline
@Serializable
value class FilterShortcutIdV3ApiModel(val value: String)

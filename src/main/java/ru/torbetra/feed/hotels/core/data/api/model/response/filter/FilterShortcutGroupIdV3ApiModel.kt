/*
 * Wraps a shortcut group id, which kotlinx.serialization encodes as the bare string rather than an
 * object.
 */
package ru.torbetra.feed.hotels.core.data.api.model.response.filter

import kotlinx.serialization.Serializable
import kotlin.jvm.JvmInline

@Serializable
@JvmInline
value class FilterShortcutGroupIdV3ApiModel(val value: String)

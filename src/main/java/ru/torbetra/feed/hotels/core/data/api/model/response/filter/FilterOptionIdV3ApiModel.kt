/*
 * Wraps a filter option id string, serialized as the plain string rather than an object.
 */
package ru.torbetra.feed.hotels.core.data.api.model.response.filter

import kotlinx.serialization.Serializable

@JvmInline
@Serializable
value class FilterOptionIdV3ApiModel(val value: String)

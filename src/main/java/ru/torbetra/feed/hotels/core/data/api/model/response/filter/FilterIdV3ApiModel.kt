/*
 * Wraps a filter id string in an inline class serialized as the bare string.
 */
package ru.torbetra.feed.hotels.core.data.api.model.response.filter

import kotlinx.serialization.Serializable

@Serializable
@JvmInline
value class FilterIdV3ApiModel(val value: String)

package ru.torbetra.feed.hotels.core.data.api.model.response.feed

/**
 * @property id - Идентификатор удобства.
 * @property name - Название удобства.
 */
@kotlinx.serialization.Serializable
data class AmenityApiModel(
    val id: String,
    val name: String,
)

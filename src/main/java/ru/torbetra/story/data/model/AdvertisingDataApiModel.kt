package ru.torbetra.story.data.model

import kotlinx.serialization.Serializable

/**
 * API-модель данных рекламы.
 */
@Serializable
internal class AdvertisingDataApiModel(
    val description: String,
    val advertiser: String,
    val link: String,
)

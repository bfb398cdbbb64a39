package ru.torbetra.story.domain.model

/**
 * Данные для размещения рекламы в сторис.
 *
 * @param description Описание рекламы.
 * @param advertiser  Рекламодатель.
 * @param link        Ссылка.
 * */
data class AdvertisingData(
    val description: String,
    val advertiser: String,
    val link: String,
)

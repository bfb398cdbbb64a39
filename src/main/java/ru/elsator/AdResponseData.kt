package ru.elsator

/**
 * Данные рекламного отклика
 */
internal class AdResponseData(
    val width: Int,
    val height: Int,
    val duration: Int,
    /**
     * Тип рекламы
     */
    val adType: String,
    val creatives: List<AdCreative>,
    /**
     * Медиация
     */
    val mediation: List<MediatorAd>,
)

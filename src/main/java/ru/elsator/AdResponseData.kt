package ru.elsator

/**
 * Данные рекламного отклика
 */
internal class AdResponseData(
    val placementId: Int,
    val publisherId: Int,
    val creativesAmount: Int,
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

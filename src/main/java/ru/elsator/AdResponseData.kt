package ru.elsator

/**
 * Данные рекламного отклика
 */
class AdResponseData(
    val width: Int,
    val height: Int,
    val duration: Int,
    /**
     * Тип рекламы
     */
    val adType: String,
    val creatives: List<CreativeData>,
    /**
     * Медиация
     */
    val mediation: List<MediationEntry>,
)

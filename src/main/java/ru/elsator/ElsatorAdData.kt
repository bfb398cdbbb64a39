package ru.elsator

/**
 * Представляет данные о рекламном объявлении
 *
 * @property placementId идентификатор места размещения
 * @property position позиция
 * @property impressionId идентификатор показа
 */
class ElsatorAdData(
    adType: String,
    cacheTime: Int,
    extra: String,
    bid: String,
    val placementId: Int,
    val position: Int,
    val impressionId: String,
    val debugInfo: String?,
) : AdInfo("elsator_$placementId", null, adType, cacheTime, "elsator", extra, bid)

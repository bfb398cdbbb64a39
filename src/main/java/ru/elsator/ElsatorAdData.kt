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
) : AdInfo(
    id = "elsator_$placementId",
    adTypeHandler = adType,
    cacheTime = cacheTime,
    network = "elsator",
    unitId = extra,
    requestId = bid,
)

package ru.elsator

/**
 * Представляет данные о рекламном объявлении
 *
 * @property creativeId идентификатор креатива
 * @property publisherId идентификатор издателя
 * @property impressionId идентификатор показа
 */
class ElsatorAdData(
    adType: String,
    placementId: Int,
    extra: String,
    bid: String,
    val creativeId: Int,
    val publisherId: Int,
    val impressionId: String,
    val adFormat: String?,
) : AdInfo("elsator_$creativeId", null, adType, placementId, "elsator", extra, bid)

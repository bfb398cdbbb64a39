package ru.elsator.mediation

import ru.elsator.domain.common.AdParams

/**
 * @property id placementId / blockId
 */
class MediationRequest(
    val id: String,
    val adParams: AdParams,
    val count: Int
)

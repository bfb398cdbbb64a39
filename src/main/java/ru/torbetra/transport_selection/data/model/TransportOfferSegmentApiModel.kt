package ru.torbetra.transport_selection.data.model

import kotlinx.serialization.Serializable

/**
 * @param description Описание сегмента (перелета)
 */
@Serializable
class TransportOfferSegmentApiModel(
    val description: String?,
)

/*
 * Carries the optional image of a selection's promotion card, decoded with kotlinx.serialization.
 */
package ru.torbetra.hotels_selection.data.model

import kotlinx.serialization.Serializable
import ru.torbetra.feed.hotels.core.data.api.model.response.ImageApiModel

@Serializable
class HotelsSelectionPromoCardApiModel(
    val image: ImageApiModel?,
)

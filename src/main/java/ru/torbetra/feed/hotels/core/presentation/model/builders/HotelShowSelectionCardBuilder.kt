/*
 * Builds the trailing card of a hotel selection and wraps it with the selection's parameters and
 * name. It has no dependencies and keeps no state.
 */
package ru.torbetra.feed.hotels.core.presentation.model.builders

import javax.inject.Inject
import ru.torbetra.feed.hotels.core.domain.model.HotelShowSelectionCardModel
import ru.torbetra.feed.hotels.core.presentation.model.HotelOfferShowSelectionCardUiModel
import ru.torbetra.feed.hotels.core.presentation.model.HotelShowSelectionUiModel
import ru.torbetra.feed.solution.foundation.R
import ru.torbetra.feed.solution.foundation.presentation.model.resource.Image
import ru.torbetra.foundation.presentation.model.PluralTextResource
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
class HotelShowSelectionCardBuilder @Inject constructor() {
    fun build(model: HotelShowSelectionCardModel): HotelShowSelectionUiModel {
        // This uses the same image fallback as the offer cards: without a small url, the card
        // shows the no-photo drawable.
        val image = model.image?.smallUrl?.let { Image.Url(it) } ?: Image.Resource(R.drawable.fdfn_hotel_gallery_no_photo)
        // hotelsCount is passed twice, as the quantity and as the format argument, so one number
        // both picks the plural form and fills the text.
        val card = HotelOfferShowSelectionCardUiModel(
            photo = image,
            showSelectionText = PluralTextResource(
                ru.torbetra.feed.hotels.R.plurals.fdhc_show_selection_card_text,
                model.hotelsCount,
                model.hotelsCount,
            ),
        )
        // A null selection name becomes an empty string, just as in the block builder.
        return HotelShowSelectionUiModel(
            cardUiModel = card,
            selectionParams = model.selectionParams,
            selectionName = model.selectionName?.value ?: "",
        )
    }
}

/*
 * Builds the "show selection" promo card UI model from the promo card domain model. The card gets
 * a photo and a pluralised hotel-count text. The deeplink and selection name are copied unchanged
 * into the result.
 */
package ru.torbetra.hotels_selection.presentation.builder

import javax.inject.Inject

import ru.torbetra.feed.hotels.core.presentation.model.HotelOfferShowSelectionCardUiModel
import ru.torbetra.feed.solution.foundation.R
import ru.torbetra.feed.solution.foundation.presentation.model.resource.Image
import ru.torbetra.foundation.presentation.model.PluralTextResource
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.hotels_selection.domain.model.HotelsSelectionPromoCardModel
import ru.torbetra.hotels_selection.presentation.model.HotelsSelectionPromoCardUiModel

@ScreenScope
class HotelsSelectionPromoCardBuilder @Inject constructor() {

    fun build(model: HotelsSelectionPromoCardModel): HotelsSelectionPromoCardUiModel {

        // A missing image or small URL falls back to the no-photo drawable. The hotels count is
        // read twice, once for each plural argument.
        val offerUI = HotelOfferShowSelectionCardUiModel(
            photo = model.getImage()?.smallUrl?.let { Image.Url(it) }
                ?: Image.Resource(R.drawable.fdfn_hotel_gallery_no_photo),
            showSelectionText = PluralTextResource(
                ru.torbetra.feed.hotels.R.plurals.fdhc_show_selection_card_text,
                model.getHotelsCount(),
                model.getHotelsCount(),
            )
        )

        return HotelsSelectionPromoCardUiModel(
            cardUiModel = offerUI,
            deeplink = model.getDeeplink(),
            selectionName = model.getSelectionName()
        )
    }
}

/*
 * Maps one hotel-selection offer from the domain model to a card UI model. It returns the card
 * together with the unchanged domain model. Injected formatters turn the hotel type, user rating
 * and price into display values. Nullable text fields become PlainText only when they are present.
 * A favourites config is built from the same offer and from the screen's HotelsSelectionConfig.
 * The builder keeps no mutable state, so build can run once per offer in any order.
 */
package ru.torbetra.hotels_selection.presentation.builder

import javax.inject.Inject

import ru.torbetra.feed.hotels.core.presentation.favourites.FavouriteWidgetConfig
import ru.torbetra.feed.hotels.core.presentation.model.HotelOfferSelectionCardUiModel
import ru.torbetra.feed.hotels.core.presentation.model.formatters.HotelOfferRatingDataFormatter
import ru.torbetra.feed.solution.foundation.R
import ru.torbetra.feed.solution.foundation.domain.models.Price
import ru.torbetra.feed.solution.foundation.extensions.formatAsText
import ru.torbetra.feed.solution.foundation.presentation.model.resource.Image
import ru.torbetra.feed.solution.foundation.presentation.ui.formatters.HotelTypeFormatter
import ru.torbetra.foundation.models.getNonEmptyOrNull
import ru.torbetra.foundation.presentation.model.PlainText
import ru.torbetra.foundation.presentation.model.PluralTextResource
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.foundation.solution.formatter.PriceFormatter
import ru.torbetra.hotels_selection.contract.HotelsSelectionConfig
import ru.torbetra.hotels_selection.contract.HotelsSelectionSearchParams
import ru.torbetra.hotels_selection.domain.model.HotelsSelectionOfferModel
import ru.torbetra.hotels_selection.presentation.model.HotelsSelectionOfferUiModel

@ScreenScope
class HotelsSelectionOfferUIModelBuilder @Inject constructor(
    private val typeFormatter: HotelTypeFormatter,
    private val ratingFormatter: HotelOfferRatingDataFormatter,
    private val priceFormatter: PriceFormatter,
    private val hotelsSelectionConfig: HotelsSelectionConfig
) {
    fun build(
        model: HotelsSelectionOfferModel
    ): HotelsSelectionOfferUiModel {
        // A null hotel name gives a card with no title at all, not an empty one.
        val title = model.hotelName?.let { name -> PlainText(name.value) }
        // The price must be Price.Present here; any other Price variant makes this cast throw
        // ClassCastException before any card is built.
        val price = priceFormatter.formatAsText(model.price as Price.Present)
        // The original price is formatted only when present; a null stays null and is passed on as
        // such.
        val originalPrice = model.originalPrice?.let { priceFormatter.formatAsText(it) }
        val discountLabel = model.discountLabel?.let { label -> PlainText(label.value) }
        val starRating = model.starRating
        val typeName = typeFormatter.format(model.hotelType)
        val rating = ratingFormatter.format(model.userRating, model.ratingColor)
        // The small URL is preferred; if either the image or its smallUrl is null, the photo falls
        // back to the bundled no-photo drawable.
        val image = model.image?.smallUrl
            ?.let { url -> Image.Url(url) }
            ?: Image.Resource(R.drawable.fdfn_hotel_gallery_no_photo)

        val city = model.city?.let { PlainText(it.value) }
        val date = model.dates?.let { PlainText(it.value) }
        // The guest and night counts are each turned into a plural resource only when the count is
        // non-null; otherwise the field stays null.
        val guestCount = model.guestsCount?.let { count ->
            PluralTextResource(ru.torbetra.hotels_selection.R.plurals.hs_guest_count, count, count)
        }
        val nightCount = model.nightsCount?.let { count ->
            PluralTextResource(ru.torbetra.hotels_selection.R.plurals.hs_night_count, count, count)
        }
        // Cashback is shown only if the cashback object, its text and the result of
        // getNonEmptyOrNull are all non-null.
        val cashback =
            model.cashback?.text?.getNonEmptyOrNull()?.let { text -> PlainText(text.value) }
        // Name and locality fall back to an empty string, while imageUrl stays nullable. For the
        // analytics page, a BduiRequestData search with page set to a value uses that value. A
        // BduiRequestData with a null page, or any other search-params type, uses the config's
        // page value.
        val favouritesWidgetConfig = FavouriteWidgetConfig(
            hotelId = model.geoId,
            hotelLocationId = model.locationId,
            hotelName = model.hotelName?.value.orEmpty(),
            localityName = model.city?.value.orEmpty(),
            imageUrl = model.image?.smallUrl,
            analyticsPage = when (val request = hotelsSelectionConfig.searchParams) {
                is HotelsSelectionSearchParams.BduiRequestData -> request.page ?: hotelsSelectionConfig.page.value
                else -> hotelsSelectionConfig.page.value
            },
            selectionName = model.selectionName
        )
        // The card shows the favourite heart of this config.
        val offerUI = HotelOfferSelectionCardUiModel(
            title = title,
            price = price,
            originalPrice = originalPrice,
            discountLabel = discountLabel,
            starRating = starRating,
            hotelType = typeName,
            ratingData = rating,
            photo = image,
            viewed = false,
            city = city,
            dates = date,
            guests = guestCount,
            nights = nightCount,
            cashback = cashback,
            favouriteWidgetConfig = favouritesWidgetConfig,
        )

        // The raw offer model is kept next to the card, so holders of this UI model can still read
        // every domain field.
        return HotelsSelectionOfferUiModel(
            cardUiModel = offerUI,
            offerModel = model
        )
    }
}

/*
 * Holds one hotel offer card for a list as an immutable value. It keeps the domain HotelOffer
 * alongside ready-made texts, colors and images. Small nested types group the room pricing,
 * stories, the label and the button kind.
 */
package ru.torbetra.feed.hotels.core.presentation.model.items

import ru.torbetra.feed.hotels.core.domain.model.HotelOffer
import ru.torbetra.feed.hotels.core.domain.model.StarRating
import ru.torbetra.feed.solution.foundation.domain.models.HotelType
import ru.torbetra.feed.solution.foundation.presentation.model.item.HotelOfferRoomFeatureItem
import ru.torbetra.feed.solution.foundation.presentation.model.resource.Image
import ru.torbetra.feed.solution.foundation.presentation.ui.HotelOfferLabelUiModel
import ru.torbetra.foundation.models.collections.list.NonEmptyList
import ru.torbetra.foundation.presentation.model.ColorUiModel
import ru.torbetra.foundation.presentation.model.ListItem
import ru.torbetra.foundation.presentation.model.TextUiModel

/**
 * Images is a NonEmptyList, so every card holds at least one photo. Data class equality compares
 * all fields, including offer.
 */
data class FeedHotelOfferItem(
    val name: TextUiModel?,
    val offer: HotelOffer,
    val hotelTypeText: TextUiModel?,
    val hotelType: HotelType?,
    val roomInfo: RoomInfo,
    val roomsLeftText: TextUiModel?,
    val stories: Stories?,
    val starRating: StarRating,
    val images: NonEmptyList<FeedHotelOfferPhotoItem>,
    val source: Source,
    val labelItem: LabelItem?,
    val userRating: FeedHotelOfferRatingData,
    val description: TextUiModel?,
    val buttonType: ButtonType,
    val noAllotmentsTextVisible: Boolean,
    val cashback: TextUiModel?,
) : ListItem {

    enum class Source {
        FEED,
        MAP
    }

    /**
     * Price, info and nightsInfo are required, while discount may be absent.
     */
    data class RoomInfo(
        val price: TextUiModel,
        val info: TextUiModel,
        val nightsInfo: TextUiModel,
        val features: List<HotelOfferRoomFeatureItem>,
        val discount: Discount?
    ) {
        /**
         * Both fields are nullable, so a discount can carry only an original price, only a label,
         * or neither.
         */
        data class Discount(
            val originalPrice: TextUiModel?,
            val label: TextUiModel?,
        )
    }

    data class Stories(val previews: List<Image>)

    /**
     * Fills the shared label UI contract through its overridden properties and also keeps the
     * domain HotelOffer.Label it was built from.
     */
    data class LabelItem(
        override val hasInfo: Boolean,
        override val labelColor: ColorUiModel,
        override val title: TextUiModel?,
        override val textColor: ColorUiModel,
        override val leadingImage: Image?,
        val label: HotelOffer.Label
    ) : ListItem, HotelOfferLabelUiModel

    enum class ButtonType {
        SELECT,
        SHOW,
    }
}

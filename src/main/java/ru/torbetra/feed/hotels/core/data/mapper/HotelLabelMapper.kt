/*
 * Converts an API offer label into a domain label and drops labels that have nothing to show.
 */
package ru.torbetra.feed.hotels.core.data.mapper

import javax.inject.Inject

import ru.torbetra.feed.hotels.core.data.api.model.response.feed.HotelOfferLabelApiModel
import ru.torbetra.feed.hotels.core.domain.model.HotelOffer

internal class HotelLabelMapper @Inject constructor() {

    // region To
    private fun mapInfo(apiModel: HotelOfferLabelApiModel.AdditionalInfoApiModel) =
        HotelOffer.Label.Info(
            title = apiModel.title,
            paragraphs = apiModel.paragraphs,
        )
    // endregion

    // region From
    fun mapLabel(apiModel: HotelOfferLabelApiModel): HotelOffer.Label? {
        // A label counts as empty only when the title and the image URL are each null or empty and
        // there is no additional info. For example, title "", imageUrl null and no info gives
        // true, while a non-empty title alone gives false.
        val isEmpty = (apiModel.title?.isEmpty() ?: true) &&
            (apiModel.imageUrl?.isEmpty() ?: true) &&
            apiModel.additionalInfo == null
        return if (!isEmpty) {
            HotelOffer.Label(
                id = apiModel.type,
                imageUrl = apiModel.imageUrl,
                title = apiModel.title,
                backgroundColor = apiModel.backgroundColor,
                textColor = apiModel.textColor,
                info = apiModel.additionalInfo?.let { mapInfo(it) },
            )
        } else {
            // Empty labels become null, so callers that use mapNotNull skip them.
            null
        }
    }
    // endregion
}

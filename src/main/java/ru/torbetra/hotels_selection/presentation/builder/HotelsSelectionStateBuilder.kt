/*
 * Converts the hotels-selection domain state into the screen state. The loading, empty and waiting
 * states map one to one. Errors are sorted by exception type. Content is built by handing each
 * offer and the optional promo card to the two injected builders. Apart from the title, subtitle
 * and a fixed button text, the content fields are passed through unchanged.
 */
package ru.torbetra.hotels_selection.presentation.builder

import java.io.IOException
import java.net.UnknownHostException

import javax.inject.Inject

import kotlinx.collections.immutable.toImmutableList
import kotlinx.serialization.SerializationException

import ru.torbetra.feed.hotels.R
import ru.torbetra.foundation.presentation.model.PlainText
import ru.torbetra.foundation.presentation.model.TextResource
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.hotels_selection.domain.model.HotelsSelectionModel
import ru.torbetra.hotels_selection.presentation.model.HotelsSelectionState

@ScreenScope
class HotelsSelectionStateBuilder @Inject constructor(
    private val selectionOfferBuilder: HotelsSelectionOfferUIModelBuilder,
    private val selectionPromoCardBuilder: HotelsSelectionPromoCardBuilder
) {

    fun build(model: HotelsSelectionModel): HotelsSelectionState {
        // Because this when is returned as an expression, it must cover every HotelsSelectionModel
        // case; an unmapped new case stops compilation here.
        return when (model) {
            HotelsSelectionModel.Loading -> HotelsSelectionState.Loading
            HotelsSelectionModel.Empty -> HotelsSelectionState.Empty
            is HotelsSelectionModel.Error -> getError(model)
            is HotelsSelectionModel.Content -> getContent(model)
            HotelsSelectionModel.WaitingForExtraRequestParamsUpdate -> HotelsSelectionState.WaitingForExtraRequestParams
        }
    }

    private fun getError(model: HotelsSelectionModel.Error): HotelsSelectionState.Error {
        // UnknownHostException is itself an IOException, so both map to Network. A
        // SocketTimeoutException also lands in Network as an IOException subtype. An
        // IllegalStateException, for example, falls through to SomethingWrong.
        return when (model.error) {
            is UnknownHostException, is IOException -> HotelsSelectionState.Error.Network
            is SerializationException -> HotelsSelectionState.Error.Decoding
            else -> HotelsSelectionState.Error.SomethingWrong
        }
    }

    private fun getContent(model: HotelsSelectionModel.Content): HotelsSelectionState.Content {
        val title = model.title?.let { PlainText(it.value) }
        val subtitle = model.subtitle?.let { PlainText(it.value) }
        val buttonText = TextResource(R.string.fdhc_show_selection_button_text)
        // Offers keep the order of the domain list, and each one is built through
        // HotelsSelectionOfferUIModelBuilder. The result is then frozen as an immutable list.
        val offers =
            model.offers
                .map { selectionOfferBuilder.build(it) }
                .toImmutableList()

        // A missing promo card stays null and is never built.
        val promoCard = model.promoCard?.let {
            selectionPromoCardBuilder.build(it)
        }
        return HotelsSelectionState.Content(
            title = title,
            subtitle = subtitle,
            buttonText = buttonText,
            offers = offers,
            promoCard = promoCard,
            deeplink = model.deeplink,
            selectionName = model.selectionName,
            totalOffersCount = model.totalOffersCount,
            recommendationId = model.recommendationId,
            scenario = model.scenario
        )
    }
}

/*
 * Turns the loaded selection result into one of three screen models and reports a load telemetry
 * metric along the way. A successful response becomes Empty when no offer survives mapping.
 * Otherwise it becomes Content, with a promo card that may be absent. A failure becomes Error
 * holding the throwable.
 */
package ru.torbetra.hotels_selection.data.mapper

import androidx.compose.ui.text.intl.Locale
import androidx.compose.ui.text.toLowerCase

import javax.inject.Inject

import ru.torbetra.feed.hotels.core.analytics.telemetry.metric.HotelsOfferSelectionLoadedTelemetryMetric
import ru.torbetra.feed.hotels.core.data.mapper.ImageMapper
import ru.torbetra.feed.solution.foundation.analytics.telemetry.metric.params.TelemetryApiCallStatusParam
import ru.torbetra.foundation.models.nonEmptyOrNull
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.foundation.utils.Either
import ru.torbetra.hotels_selection.data.model.HotelsSelectionResponseApiModel
import ru.torbetra.hotels_selection.domain.model.HotelsSelectionModel
import ru.torbetra.hotels_selection.domain.model.HotelsSelectionPromoCardModel

@ScreenScope
class HotelsSelectionResponseMapper @Inject constructor(
    private val offerModelMapper: HotelsSelectionOfferModelMapper,
    private val imageMapper: ImageMapper
) {
    /**
     * Here Left carries the response and Right carries the error. A successful response with no
     * usable offers sends both the success metric and the empty metric, in that order.
     */
    fun from(either: Either<HotelsSelectionResponseApiModel, Throwable>): HotelsSelectionModel {
        when (either) {
            is Either.Left -> {
                val value = either.value
                HotelsOfferSelectionLoadedTelemetryMetric.sendMetric(TelemetryApiCallStatusParam.success)
                // Offers whose mapping returns null, such as ones with an invalid geo id, are
                // dropped, so this list can be shorter than value.offers.
                val offers = value.offers.mapNotNull { offer ->
                    offerModelMapper.from(offer, value.selectionName)
                }

                if (offers.isEmpty()) {
                    HotelsOfferSelectionLoadedTelemetryMetric.sendMetric(TelemetryApiCallStatusParam.empty)
                    return HotelsSelectionModel.Empty
                }

                val promoCardApiModel = value.promoCard
                val promoCardDeeplink = value.deeplink
                // The promo card is only shown when there is a link to open
                val promoCard = if (promoCardApiModel != null && promoCardDeeplink != null) {
                    // The card has no count or link of its own. It takes the selection's total
                    // count and deeplink.
                    HotelsSelectionPromoCardModel(
                        image = promoCardApiModel.image?.let(imageMapper::from),
                        hotelsCount = value.totalCount,
                        deeplink = promoCardDeeplink,
                        selectionName = value.selectionName
                    )
                } else {
                    null
                }

                // scenario is lowercased with the current locale. The selection-level deeplink is
                // passed here as well as to the promo card.
                return HotelsSelectionModel.Content(
                    title = value.title.nonEmptyOrNull,
                    subtitle = value.subtitle?.nonEmptyOrNull,
                    promoCard = promoCard,
                    offers = offers,
                    deeplink = value.deeplink,
                    selectionName = value.selectionName,
                    totalOffersCount = value.totalCount,
                    recommendationId = value.recommendationId,
                    scenario = value.scenario?.toLowerCase(Locale.current)
                )
            }

            is Either.Right -> {
                HotelsOfferSelectionLoadedTelemetryMetric.sendMetric(TelemetryApiCallStatusParam.fail)
                return HotelsSelectionModel.Error(either.value)
            }
        }
    }
}

/*
 * Turns the screen state's loaded transport-offer data into the view state the screen draws, or
 * into a loading state while data is pending. Control runs from build through buildContent, which
 * picks one tab and maps each of its cards. Each card goes to a train builder, a one-route avia
 * builder or a multi-route avia builder, and avia cards are split again into direct or transfer
 * layouts by segment count. Card, label and carrier builders return null when required fields are
 * missing, and callers drop those results rather than failing. The only shared dependency is the
 * injected price formatter, and no state is kept between calls.
 */
package ru.torbetra.transport_selection.presentation.builder

import java.util.Currency
import javax.inject.Inject
import kotlinx.collections.immutable.toImmutableList
import kotlin.math.roundToInt
import ru.torbetra.feed.solution.foundation.presentation.model.resource.Image
import ru.torbetra.foundation.presentation.elm.Resource
import ru.torbetra.foundation.presentation.model.CompositeText
import ru.torbetra.foundation.presentation.model.PlainText
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.foundation.solution.formatter.PriceFormatter
import ru.torbetra.kite.icons.Icons
import ru.torbetra.transport_selection.domain.model.Carrier
import ru.torbetra.transport_selection.domain.model.TransportOfferAviaRoute
import ru.torbetra.transport_selection.domain.model.TransportOfferCard
import ru.torbetra.transport_selection.domain.model.TransportOfferLabel
import ru.torbetra.transport_selection.domain.model.TransportOfferMoney
import ru.torbetra.transport_selection.presentation.TransportSelectionViewState
import ru.torbetra.transport_selection.presentation.TransportSelectionViewState.Content.CardItem.PathPoint
import ru.torbetra.transport_selection.presentation.reducer.TransportSelectionScreenState

/**
 * Screen-scoped builder whose only held state is the price formatter, so calling build repeatedly
 * with the same state gives equal results.
 */
@ScreenScope
class TransportSelectionViewStateBuilder @Inject constructor(
    private val priceFormatter: PriceFormatter,
) {

    /**
     * A null result covers every Resource state other than Loading and Data, and also loaded data
     * that has no tabs.
     */
    fun build(model: TransportSelectionScreenState): TransportSelectionViewState? {
        return when (model.transportSelectionModelResource) {
            is Resource.Loading -> TransportSelectionViewState.Loading
            is Resource.Data -> buildContent(model)
            else -> null
        }
    }

    private fun buildContent(model: TransportSelectionScreenState): TransportSelectionViewState.Content? {
        // The cast is repeated because this method receives the whole screen state, not the
        // unwrapped data.
        val data = (model.transportSelectionModelResource as? Resource.Data)?.data ?: return null
        // The first active tab is used, falling back to the first tab. With tabs [A inactive, B
        // active, C active] the result is B. With no tabs the whole content is null.
        val tab = data.tabs.firstOrNull { it.active } ?: data.tabs.firstOrNull() ?: return null
        return TransportSelectionViewState.Content(
            title = data.title.takeIf { it.isNotBlank() }?.let(::PlainText),
            subtitle = data.subtitle?.takeIf { it.isNotBlank() }?.let(::PlainText),
            tabs = data.tabs
                .map { tab -> TransportSelectionViewState.Content.Tab(PlainText(tab.name), tab.active) }
                .toImmutableList(),
            items = tab.cards
                .mapNotNull { card -> buildCard(card) }
                .toImmutableList(),
            showAllItem = if (tab.allOffersUrl.isNullOrBlank()) {
                null
            } else {
                tab.allOffersCardText?.takeIf { it.isNotBlank() }?.let { text ->
                    TransportSelectionViewState.Content.ShowAllItem(PlainText(text))
                }
            },
            bottomButtonText = if (tab.allOffersUrl.isNullOrBlank()) {
                null
            } else {
                tab.allOffersButtonText?.takeIf { it.isNotBlank() }?.let { PlainText(it) }
            },
        )
    }

    private fun buildCard(card: TransportOfferCard): TransportSelectionViewState.Content.CardItem? {
        return when {
            // If any route has an avia part, the whole card is treated as avia, even when the
            // first route does not. In that case the short builder finds no aviaRoute on the first
            // route and drops the card.
            card.routes.any { it.aviaRoute != null } -> buildAviaCard(card)
            else -> buildTrainCard(card)
        }
    }

    private fun buildTrainCard(
        card: TransportOfferCard,
    ): TransportSelectionViewState.Content.CardItem? {
        // A train card with no routes is dropped. A
        // missing trainRoute still yields a card, only with empty time, date, duration and remark.
        val route = card.routes.firstOrNull() ?: return null
        val trainRoute = route.trainRoute
        // Without a price the train card is dropped, after the route check above.
        val price = card.price ?: return null
        return TransportSelectionViewState.Content.CardItem.ShortItem.Train(
            label = card.label?.let(::buildLabel),
            carrier = TransportSelectionViewState.Content.CardItem.Carrier(
                icon = Image.Icon(Icons.train),
                name = null,
            ),
            departurePoint = PathPoint(
                time = trainRoute?.details?.departureTime?.let(::PlainText),
                date = trainRoute?.details?.departureDate?.let(::PlainText),
                location = null,
            ),
            arrivalPoint = PathPoint(
                time = trainRoute?.details?.arrivalTime?.let(::PlainText),
                date = trainRoute?.details?.arrivalDate?.let(::PlainText),
                location = null,
            ),
            duration = trainRoute?.details?.duration?.let(::PlainText),
            price = buildPrice(price),
            destination = trainRoute?.details?.let { details ->
                CompositeText(
                    PlainText(details.departureLocation),
                    PlainText(" - "),
                    PlainText(details.arrivalLocation),
                )
            },
        )
    }

    private fun buildAviaCard(
        card: TransportOfferCard,
    ): TransportSelectionViewState.Content.CardItem? {
        // Zero routes cannot reach here, because the any() check above needs at least one. Exactly
        // one route gives a short card, and two or more give a long card with one segment per
        // usable route.
        return when (card.routes.size) {
            1 -> buildShortAviaCard(card)
            else -> buildLongAviaCard(card)
        }
    }

    private fun buildShortAviaCard(
        card: TransportOfferCard,
    ): TransportSelectionViewState.Content.CardItem.ShortItem.Avia? {
        // A null aviaRoute, details or segments on the first route drops the card before the
        // layout is chosen.
        val leg = card.routes.first().aviaRoute ?: return null
        val details = leg.details ?: return null
        val segments = details.segments ?: return null

        return when (segments.size) {
            // One segment gives the direct layout. Zero or two or more segments give the transfer
            // layout, where each segment's description becomes a transfer line.
            1 -> buildShortDirectAviaCard(card)
            else -> buildShortTransferAviaCard(card)
        }
    }

    private fun buildShortDirectAviaCard(
        card: TransportOfferCard,
    ): TransportSelectionViewState.Content.CardItem.ShortItem.Avia.Direct? {
        // The first route is read again because only the card is passed in. Price is checked here
        // too, so a missing price drops the card.
        val leg = card.routes.first().aviaRoute ?: return null
        val price = card.price ?: return null
        val details = leg.details ?: return null

        return TransportSelectionViewState.Content.CardItem.ShortItem.Avia.Direct(
            label = card.label?.let(::buildLabel),
            carriers = leg.carriers
                .mapNotNull { carrier -> buildCarrier(carrier) }
                .toImmutableList(),
            departurePoint = PathPoint(
                time = PlainText(details.departureTime),
                date = PlainText(details.departureDate),
                location = PlainText(details.departureLocation),
            ),
            arrivalPoint = PathPoint(
                time = PlainText(details.arrivalTime),
                date = PlainText(details.arrivalDate),
                location = PlainText(details.arrivalLocation),
            ),
            duration = PlainText(details.duration),
            price = buildPrice(price),
            direction = PlainText(leg.flightType),
        )
    }

    private fun buildShortTransferAviaCard(
        card: TransportOfferCard,
    ): TransportSelectionViewState.Content.CardItem.ShortItem.Avia.Transfer? {
        val leg = card.routes.first().aviaRoute ?: return null
        val price = card.price ?: return null
        val details = leg.details ?: return null
        val segments = details.segments

        return TransportSelectionViewState.Content.CardItem.ShortItem.Avia.Transfer(
            label = card.label?.let(::buildLabel),
            carriers = leg.carriers
                .mapNotNull { carrier -> buildCarrier(carrier) }
                .toImmutableList(),
            departurePoint = PathPoint(
                time = PlainText(details.departureTime),
                date = PlainText(details.departureDate),
                location = PlainText(details.departureLocation),
            ),
            arrivalPoint = PathPoint(
                time = PlainText(details.arrivalTime),
                date = PlainText(details.arrivalDate),
                location = PlainText(details.arrivalLocation),
            ),
            duration = PlainText(details.duration),
            price = buildPrice(price),
            transferCountText = PlainText(leg.flightType),
            transfers = segments.map { segment -> segment.description.let(::PlainText) }.toImmutableList(),
        )
    }

    private fun buildLongAviaCard(
        card: TransportOfferCard,
    ): TransportSelectionViewState.Content.CardItem.LongItem.Avia? {
        // A missing price drops the whole multi-route card, whatever its legs contain.
        val price = card.price ?: return null

        return TransportSelectionViewState.Content.CardItem.LongItem.Avia(
            label = card.label?.let(::buildLabel),
            price = buildPrice(price),
            segments = card.routes
                .mapNotNull { leg ->
                    val aviaLeg = leg.aviaRoute ?: return@mapNotNull null
                    // Legs lacking an avia route, details or segments are skipped. For three
                    // routes where one has no aviaRoute, the card gets two segments. If every leg
                    // is skipped, the card is still built with an empty segment list.
                    val details = aviaLeg.details ?: return@mapNotNull null
                    val segments = details.segments ?: return@mapNotNull null

                    when (segments.size) {
                        // Each leg chooses its own layout, so one card can mix direct and transfer
                        // segments.
                        1 -> buildLongAviaDirectSegment(aviaLeg)
                        else -> buildLongAviaTransferSegment(aviaLeg)
                    }
                }
                .toImmutableList(),
        )
    }

    private fun buildLongAviaDirectSegment(
        leg: TransportOfferAviaRoute,
    ): TransportSelectionViewState.Content.CardItem.LongItem.Avia.Segment.Direct? {
        // Details are checked again because the caller passes only the leg.
        val details = leg.details ?: return null

        return TransportSelectionViewState.Content.CardItem.LongItem.Avia.Segment.Direct(
            carriers = leg.carriers
                .mapNotNull { carrier -> buildCarrier(carrier) }
                .toImmutableList(),
            departurePoint = PathPoint(
                time = PlainText(details.departureTime),
                date = PlainText(details.departureDate),
                location = PlainText(details.departureLocation),
            ),
            arrivalPoint = PathPoint(
                time = PlainText(details.arrivalTime),
                date = PlainText(details.arrivalDate),
                location = PlainText(details.arrivalLocation),
            ),
            duration = PlainText(details.duration),
            direction = PlainText(leg.flightType),
        )
    }

    private fun buildLongAviaTransferSegment(
        leg: TransportOfferAviaRoute,
    ): TransportSelectionViewState.Content.CardItem.LongItem.Avia.Segment.Transfer? {
        val details = leg.details ?: return null
        val segments = details.segments

        return TransportSelectionViewState.Content.CardItem.LongItem.Avia.Segment.Transfer(
            carriers = leg.carriers
                .mapNotNull { carrier -> buildCarrier(carrier) }
                .toImmutableList(),
            departurePoint = PathPoint(
                time = PlainText(details.departureTime),
                date = PlainText(details.departureDate),
                location = PlainText(details.departureLocation),
            ),
            arrivalPoint = PathPoint(
                time = PlainText(details.arrivalTime),
                date = PlainText(details.arrivalDate),
                location = PlainText(details.arrivalLocation),
            ),
            duration = PlainText(details.duration),
            transferCountText = PlainText(leg.flightType),
            transfers = segments
                .map { segment -> PlainText(segment.description) }
                .toImmutableList(),
        )
    }

    private fun buildLabel(
        label: TransportOfferLabel,
    ): TransportSelectionViewState.Content.CardItem.Label? {
        // Each `?: return null` inside the argument list returns from buildLabel itself. A blank
        // or missing text, or either missing colour, means the card shows no label instead of a
        // partial one.
        return TransportSelectionViewState.Content.CardItem.Label(
            text = label.text?.takeIf { it.isNotBlank() }?.let(::PlainText) ?: return null,
            textColor = label.textColor ?: return null,
            bgColor = label.backgroundColor ?: return null,
        )
    }

    private fun buildCarrier(
        carrier: Carrier,
    ): TransportSelectionViewState.Content.CardItem.Carrier? {
        // Only the first character of the carrier name is kept, so "Sky" becomes "S". A null or
        // blank name, or a null icon, drops this carrier from the list.
        val shortName = carrier.name?.takeIf { it.isNotBlank() }?.take(1) ?: return null
        return TransportSelectionViewState.Content.CardItem.Carrier(
            icon = Image.Url(carrier.icon ?: return null),
            name = PlainText(shortName),
        )
    }

    private fun buildPrice(
        price: TransportOfferMoney,
    ): TextUiModel {
        return buildString {
            // Amount is in hundredths of the currency unit and is rounded to whole units before
            // formatting. 12345 becomes 123.45, then 123; 12350 becomes 123.5, then 124.
            price.amount
                .toDouble()
                .div(100)
                .roundToInt()
                .let { amount ->
                    val currency = price.currency
                    // Currency.getInstance throws for a value it does not recognise. Nothing here
                    // catches it, so the exception escapes build.
                    priceFormatter.format(amount.toDouble(), Currency.getInstance(currency))
                }
                .also { price -> append(price) }
        }.let(::PlainText)
    }
}

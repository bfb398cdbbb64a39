package ru.torbetra.transport_selection.analytics.userway.events

import ru.torbetra.feed.solution.foundation.analytics.userway.event.AbsUserWayEvent
import ru.torbetra.foundation.solution.analytics.EventType
import ru.torbetra.transport_selection.analytics.userway.params.ElementNameUserWayParam
import ru.torbetra.transport_selection.analytics.userway.params.PageUserWayParam
import ru.torbetra.transport_selection.analytics.userway.params.ProductUserWayParam
import ru.torbetra.transport_selection.analytics.userway.params.RecommendationIdUserWayParam
import ru.torbetra.transport_selection.analytics.userway.params.RouteTypeUserWayParam
import ru.torbetra.transport_selection.analytics.userway.params.SelectionNameUserWayParam
import ru.torbetra.transport_selection.analytics.userway.params.TripCategoryUserWayParam

/**
 * Аналитика клика на кнопку «Ещё» в карточке рекомендации
 *
 * @param selectionNameParam - Наименование подборки
 * @param recommendationId - Идентификатор рекомендации (если есть)
 * @param productParam - Типы продуктов в карточке рекомендации
 * @param routeTypeParam - Типы рейса в карточке рекомендации
 * @param elementNameParam - Наименование кнопки
 * @param tripCategoryParam - Типы тарифов в карточке рекомендации (если есть)
 * @param pageParam - Имя и состояние экрана
 */
public class RecommendedOffersMoreClickEvent internal constructor(
    private val selectionNameParam: SelectionNameUserWayParam,
    private val recommendationId: RecommendationIdUserWayParam?,
    private val productParam: ProductUserWayParam,
    private val routeTypeParam: RouteTypeUserWayParam,
    private val elementNameParam: ElementNameUserWayParam,
    private val tripCategoryParam: TripCategoryUserWayParam?,
    private val pageParam: PageUserWayParam?,
) : AbsUserWayEvent(
    eventName = EVENT_NAME,
    eventType = EventType.UserWay.Type.ACTION,
    paramsMap = buildMap {
        /**
         * Params are added in the order of these lines and buildMap keeps that order; if two
         * params ever produced the same key, the later one would overwrite the earlier.
         */
        this += selectionNameParam.paramValuePair
        /**
         * A null recommendation id, trip category or page is omitted entirely instead of being
         * sent as an empty key.
         */
        recommendationId?.let { this += recommendationId.paramValuePair }
        this += productParam.paramValuePair
        this += routeTypeParam.paramValuePair
        /**
         * The element name takes the place where the product click sends element state.
         */
        this += elementNameParam.paramValuePair
        tripCategoryParam?.let { this += tripCategoryParam.paramValuePair }
        pageParam?.let { this += pageParam.paramValuePair }
    }
) {

    private companion object {
        /**
         * Changing this string changes the event name reported for the «Ещё» button click.
         */
        const val EVENT_NAME: String = "recommended_offers_more_click"
    }
}

package ru.torbetra.transport_selection.analytics.userway.events

import ru.torbetra.feed.solution.foundation.analytics.userway.event.AbsUserWayEvent
import ru.torbetra.foundation.solution.analytics.EventType
import ru.torbetra.transport_selection.analytics.userway.params.ElementStateUserWayParam
import ru.torbetra.transport_selection.analytics.userway.params.PageUserWayParam
import ru.torbetra.transport_selection.analytics.userway.params.ProductUserWayParam
import ru.torbetra.transport_selection.analytics.userway.params.RecommendationIdUserWayParam
import ru.torbetra.transport_selection.analytics.userway.params.RouteTypeUserWayParam
import ru.torbetra.transport_selection.analytics.userway.params.SelectionNameUserWayParam
import ru.torbetra.transport_selection.analytics.userway.params.TripCategoryUserWayParam

/**
 * Аналитика клика на вкладку с продуктом (недоступно/доступно)
 *
 * @param selectionNameParam - Наименование подборки
 * @param recommendationId - Идентификатор рекомендации (если есть)
 * @param productParam - Типы продуктов в карточке рекомендации
 * @param routeTypeParam - Типы рейса в карточке рекомендации
 * @param elementStateParam - Состояние кнопки
 * @param tripCategoryParam - Типы тарифов в карточке рекомендации (если есть)
 * @param pageParam - Имя и состояние экрана
 */
public class RecommendedOffersProductClickEvent internal constructor(
    private val selectionNameParam: SelectionNameUserWayParam,
    private val recommendationId: RecommendationIdUserWayParam?,
    private val productParam: ProductUserWayParam,
    private val routeTypeParam: RouteTypeUserWayParam,
    private val elementStateParam: ElementStateUserWayParam,
    private val tripCategoryParam: TripCategoryUserWayParam?,
    private val pageParam: PageUserWayParam?,
) : AbsUserWayEvent(
    eventName = EVENT_NAME,
    eventType = EventType.UserWay.Type.ACTION,
    paramsMap = buildMap {
        /**
         * Params are added in the order of these lines and buildMap keeps that order; a repeated
         * key would keep only the last value.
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
         * Per the class doc, the state tells whether the clicked product tab was available or
         * unavailable.
         */
        this += elementStateParam.paramValuePair
        tripCategoryParam?.let { this += tripCategoryParam.paramValuePair }
        pageParam?.let { this += pageParam.paramValuePair }
    }
) {

    private companion object {
        /**
         * Changing this string changes the event name reported for the product tab click.
         */
        const val EVENT_NAME: String = "recommended_offers_product_click"
    }
}

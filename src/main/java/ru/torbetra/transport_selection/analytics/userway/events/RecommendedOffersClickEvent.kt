package ru.torbetra.transport_selection.analytics.userway.events

import ru.torbetra.feed.solution.foundation.analytics.userway.event.AbsUserWayEvent
import ru.torbetra.foundation.solution.analytics.EventType
import ru.torbetra.foundation.solution.analytics.getAnalyticsParam
import ru.torbetra.transport_selection.analytics.userway.params.AviaOffersCountUserWayParam
import ru.torbetra.transport_selection.analytics.userway.params.PageUserWayParam
import ru.torbetra.transport_selection.analytics.userway.params.ProductListUserWayParam
import ru.torbetra.transport_selection.analytics.userway.params.ProductUserWayParam
import ru.torbetra.transport_selection.analytics.userway.params.RecommendationIdUserWayParam
import ru.torbetra.transport_selection.analytics.userway.params.RouteTypeUserWayParam
import ru.torbetra.transport_selection.analytics.userway.params.SelectionNameUserWayParam
import ru.torbetra.transport_selection.analytics.userway.params.TrainOffersCountUserWayParam
import ru.torbetra.transport_selection.analytics.userway.params.TripCategoryUserWayParam

/**
 * Аналитика клика на карточку рекомендации
 *
 * @param selectionNameParam - Наименование подборки
 * @param position - Позиция, на которой находится кнопка
 * @param productList - Типы продуктов, участвующие в выдаче
 * @param aviaOffersCountParam - Количество авиа предложений
 * @param trainOffersCountParam - Количество жд предложений
 * @param recommendationId - Идентификатор рекомендации (если есть)
 * @param productParam - Типы продуктов в карточке рекомендации
 * @param routeTypeParam - Типы рейса в карточке рекомендации
 * @param tripCategoryParam - Типы тарифов в карточке рекомендации (если есть)
 * @param pageParam - Имя и состояние экрана
 */
public class RecommendedOffersClickEvent internal constructor(
    private val selectionNameParam: SelectionNameUserWayParam,
    private val position: Int,
    private val productList: ProductListUserWayParam,
    private val aviaOffersCountParam: AviaOffersCountUserWayParam,
    private val trainOffersCountParam: TrainOffersCountUserWayParam,
    private val recommendationId: RecommendationIdUserWayParam?,
    private val productParam: ProductUserWayParam,
    private val routeTypeParam: RouteTypeUserWayParam,
    private val tripCategoryParam: TripCategoryUserWayParam?,
    private val pageParam: PageUserWayParam?,
) : AbsUserWayEvent(
    eventName = EVENT_NAME,
    eventType = EventType.UserWay.Type.ACTION,
    paramsMap = buildMap {
        /**
         * The map is built inside the superclass constructor call, so it reads the constructor
         * parameters directly. buildMap keeps insertion order, so these lines fix the order of
         * params, and a later pair whose key is already present replaces the earlier value.
         */
        this += selectionNameParam.paramValuePair
        /**
         * Position has no param wrapper of its own, so its key comes from POSITION_KEY_NAME here.
         */
        this += POSITION_KEY_NAME to position.getAnalyticsParam()
        this += productList.paramValuePair
        this += aviaOffersCountParam.paramValuePair
        this += trainOffersCountParam.paramValuePair
        /**
         * Null optional params are skipped, so their keys are absent from the map rather than sent
         * with an empty value.
         */
        recommendationId?.let { this += recommendationId.paramValuePair }
        this += productParam.paramValuePair
        this += routeTypeParam.paramValuePair
        tripCategoryParam?.let { this += tripCategoryParam.paramValuePair }
        pageParam?.let { this += pageParam.paramValuePair }
    }
) {

    // Compile-time constants, so they can be passed to the superclass constructor arguments.
    private companion object {
        const val EVENT_NAME: String = "recommended_offers_click"
        const val POSITION_KEY_NAME: String = "position"
    }
}

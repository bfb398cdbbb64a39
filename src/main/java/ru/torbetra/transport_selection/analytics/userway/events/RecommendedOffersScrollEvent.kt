package ru.torbetra.transport_selection.analytics.userway.events

import ru.torbetra.feed.solution.foundation.analytics.userway.event.AbsUserWayEvent
import ru.torbetra.foundation.solution.analytics.EventType
import ru.torbetra.transport_selection.analytics.userway.params.ActionUserWayParam
import ru.torbetra.transport_selection.analytics.userway.params.PageUserWayParam
import ru.torbetra.transport_selection.analytics.userway.params.ProductUserWayParam
import ru.torbetra.transport_selection.analytics.userway.params.RecommendationIdUserWayParam
import ru.torbetra.transport_selection.analytics.userway.params.ScrollElementStateUserWayParam
import ru.torbetra.transport_selection.analytics.userway.params.SelectionNameUserWayParam
import ru.torbetra.transport_selection.analytics.userway.params.TripCategoryUserWayParam

/**
 * Аналитика скролла экрана подборок
 *
 * @param scrollElementStateParam - Состояние скролла
 * @param actionParam - Событие на кнопке
 * @param selectionNameParam - Наименование подборки
 * @param recommendationId - Идентификатор рекомендации (если есть)
 * @param productParam - Типы продуктов в карточке рекомендации
 * @param tripCategoryParam - Типы тарифов в карточке рекомендации (если есть)
 * @param pageParam - Имя и состояние экрана
 */
public class RecommendedOffersScrollEvent internal constructor(
    private val scrollElementStateParam: ScrollElementStateUserWayParam,
    private val actionParam: ActionUserWayParam,
    private val selectionNameParam: SelectionNameUserWayParam,
    private val recommendationId: RecommendationIdUserWayParam?,
    private val productParam: ProductUserWayParam,
    private val tripCategoryParam: TripCategoryUserWayParam?,
    private val pageParam: PageUserWayParam?,
) : AbsUserWayEvent(
    eventName = EVENT_NAME,
    eventType = EventType.UserWay.Type.ACTION,
    paramsMap = buildMap {
        /**
         * Scroll state and action go first; unlike the click events, no route type is sent with a
         * scroll.
         */
        this += scrollElementStateParam.paramValuePair
        this += actionParam.paramValuePair
        this += selectionNameParam.paramValuePair
        /**
         * A null recommendation id, trip category or page is omitted entirely instead of being
         * sent as an empty key.
         */
        recommendationId?.let { this += recommendationId.paramValuePair }
        this += productParam.paramValuePair
        tripCategoryParam?.let { this += tripCategoryParam.paramValuePair }
        pageParam?.let { this += pageParam.paramValuePair }
    }
) {

    private companion object {
        /**
         * Changing this string changes the event name reported for scrolling the selection screen.
         */
        const val EVENT_NAME: String = "recommended_offers_scroll"
    }
}

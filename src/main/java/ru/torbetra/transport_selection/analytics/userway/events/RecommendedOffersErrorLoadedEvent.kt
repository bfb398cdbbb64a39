/*
 * Builds the analytics event sent when the selection screen fails to show, typed SPECIAL and named
 * "recommended_offers_error_loaded", and hands its parameter map to AbsUserWayEvent at
 * construction.
 */
package ru.torbetra.transport_selection.analytics.userway.events

import ru.torbetra.feed.solution.foundation.analytics.userway.event.AbsUserWayEvent
import ru.torbetra.foundation.solution.analytics.EventType
import ru.torbetra.transport_selection.analytics.userway.params.ErrorIdUserWayParam
import ru.torbetra.transport_selection.analytics.userway.params.PageUserWayParam
import ru.torbetra.transport_selection.analytics.userway.params.SelectionNameUserWayParam

/**
 * Аналитика ошибки отображения экрана подборки
 *
 * @param errorIdParam - Текст ошибки
 * @param pageParam - Имя и состояние экрана
 * @param selectionNameParam - Наименование подборки
 */
public class RecommendedOffersErrorLoadedEvent internal constructor(
    private val errorIdParam: ErrorIdUserWayParam,
    private val pageParam: PageUserWayParam?,
    private val selectionNameParam: SelectionNameUserWayParam,
) : AbsUserWayEvent(
    eventName = EVENT_NAME,
    eventType = EventType.UserWay.Type.SPECIAL,
    paramsMap = buildMap {
        /**
         * Each param contributes its own key-value pair; if two params had the same key, the later
         * one would overwrite the earlier.
         */
        this += errorIdParam.paramValuePair
        /**
         * A null pageParam omits the page key entirely rather than sending an empty value.
         */
        pageParam?.let { this += pageParam.paramValuePair }
        this += selectionNameParam.paramValuePair
    }
) {

    private companion object {
        const val EVENT_NAME: String = "recommended_offers_error_loaded"
    }
}

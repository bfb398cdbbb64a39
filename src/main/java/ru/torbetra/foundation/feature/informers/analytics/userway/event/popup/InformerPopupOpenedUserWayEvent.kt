/*
 * Describes the analytics event sent when the informer popup is shown. Unlike the two click
 * events, it uses the SPECIAL event type.
 */
package ru.torbetra.foundation.feature.informers.analytics.userway.event.popup

import ru.torbetra.foundation.feature.informers.analytics.userway.event.param.CommonInformerUserWayParams
import ru.torbetra.foundation.solution.analytics.AbsUserWayEvent
import ru.torbetra.foundation.solution.analytics.EventType

/**
 * It carries only the common informer params and adds no parameters of its own.
 */
internal class InformerPopupOpenedUserWayEvent(
    commonParams: CommonInformerUserWayParams,
) : AbsUserWayEvent(
    eventName = USER_WAY_EVENT_NAME,
    eventType = EventType.UserWay.Type.SPECIAL,
    paramsMap = commonParams.asMap()
) {
    private companion object {
        private const val USER_WAY_EVENT_NAME = "informer_detail_modal_shown"
    }
}

/*
 * Describes the analytics action event for a button click inside the informer popup. It passes
 * AbsUserWayEvent a params map made of the common informer params plus the button id pair.
 */
package ru.torbetra.foundation.feature.informers.analytics.userway.event.popup

import ru.torbetra.foundation.feature.informers.analytics.userway.event.param.CommonInformerUserWayParams
import ru.torbetra.foundation.feature.informers.analytics.userway.event.param.InformerButtonIdUserWayParam
import ru.torbetra.foundation.solution.analytics.AbsUserWayEvent
import ru.torbetra.foundation.solution.analytics.EventType

/**
 * Kotlin's Map plus with a pair replaces an existing key, so if the button id key is also in the
 * common params, the button id value is the one sent.
 */
internal class InformerPopupButtonClickedUserWayEvent(
    commonParams: CommonInformerUserWayParams,
    buttonId: InformerButtonIdUserWayParam,
) : AbsUserWayEvent(
    eventName = USER_WAY_EVENT_NAME,
    eventType = EventType.UserWay.Type.ACTION,
    paramsMap = commonParams.asMap() + buttonId.paramValuePair
) {
    /**
     * The event name is a fixed, private constant, so the event cannot be built with any other
     * name.
     */
    private companion object {
        private const val USER_WAY_EVENT_NAME = "informer_detail_modal_open_click"
    }
}

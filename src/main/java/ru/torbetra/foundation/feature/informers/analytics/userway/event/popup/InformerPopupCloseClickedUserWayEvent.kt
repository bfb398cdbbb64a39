/*
 * Describes the analytics action event for closing the informer popup. The closing area is sent as
 * a "block" parameter next to the common informer params.
 */
package ru.torbetra.foundation.feature.informers.analytics.userway.event.popup

import ru.torbetra.foundation.feature.informers.analytics.InformerPopupClosingArea
import ru.torbetra.foundation.feature.informers.analytics.userway.event.param.CommonInformerUserWayParams
import ru.torbetra.foundation.solution.analytics.AbsUserWayEvent
import ru.torbetra.foundation.solution.analytics.EventType
import ru.torbetra.foundation.solution.analytics.analyticsParam

/**
 * The when over the area is an expression, so it must cover every constant of
 * InformerPopupClosingArea; adding a constant will not compile until it is mapped here.
 */
internal class InformerPopupCloseClickedUserWayEvent(
    commonParams: CommonInformerUserWayParams,
    area: InformerPopupClosingArea,
) : AbsUserWayEvent(
    eventName = USER_WAY_EVENT_NAME,
    eventType = EventType.UserWay.Type.ACTION,
    paramsMap = commonParams.asMap() + (
        "block" to when (area) {
            InformerPopupClosingArea.CROSS -> "cross".analyticsParam
            InformerPopupClosingArea.SWIPE -> "swipe".analyticsParam
            /**
             * Two areas share one value, so OUTSIDE and BACK closes are reported the same way and
             * cannot be told apart in the sent parameters.
             */
            InformerPopupClosingArea.OUTSIDE, InformerPopupClosingArea.BACK -> "back_area".analyticsParam
        }
    )
) {
    private companion object {
        private const val USER_WAY_EVENT_NAME = "informer_detail_modal_close_click"
    }
}

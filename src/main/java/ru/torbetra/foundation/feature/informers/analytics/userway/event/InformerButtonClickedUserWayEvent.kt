package ru.torbetra.foundation.feature.informers.analytics.userway.event

import ru.torbetra.foundation.feature.informers.analytics.userway.event.param.CommonInformerUserWayParams
import ru.torbetra.foundation.feature.informers.analytics.userway.event.param.InformerButtonIdUserWayParam
import ru.torbetra.foundation.solution.analytics.AbsUserWayEvent
import ru.torbetra.foundation.solution.analytics.EventType

/**
 * UserWay event, fires when informer detail button was clicked.
 *
 * @param commonParams common events' param group, [CommonInformerUserWayParams]
 * @param buttonId clicked button identifier, [InformerButtonIdUserWayParam]
 */
internal class InformerButtonClickedUserWayEvent(
    commonParams: CommonInformerUserWayParams,
    buttonId: InformerButtonIdUserWayParam,
) : AbsUserWayEvent(
    eventName = "informer_detail_open_click",
    eventType = EventType.UserWay.Type.ACTION,
    paramsMap = buildMap {
        putAll(commonParams.asMap())
        /**
         * Added after the common params, so this "button_id" value replaces any same key already
         * carried in from the extra map; putting it first would let it be overwritten.
         */
        this += buttonId.paramValuePair
    }
)

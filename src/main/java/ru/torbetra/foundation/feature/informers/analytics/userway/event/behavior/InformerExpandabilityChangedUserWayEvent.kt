package ru.torbetra.foundation.feature.informers.analytics.userway.event.behavior

import ru.torbetra.foundation.feature.informers.analytics.userway.event.param.CommonInformerUserWayParams
import ru.torbetra.foundation.solution.analytics.AbsUserWayEvent
import ru.torbetra.foundation.solution.analytics.EventType

/**
 * UserWay single event to mark informer expandability changing.
 *
 * @param becameExpanded whether informer became expanded or collapsed
 * @param commonParams common events' param group, [CommonInformerUserWayParams]
 */
internal class InformerExpandabilityChangedUserWayEvent(
    becameExpanded: Boolean,
    commonParams: CommonInformerUserWayParams,
) : AbsUserWayEvent(
    eventName = if (becameExpanded) "informer_banner_open_click" else "informer_close_swipe_click",
    eventType = EventType.UserWay.Type.ACTION,
    paramsMap = commonParams.asMap(),
)

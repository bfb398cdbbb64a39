package ru.torbetra.foundation.feature.informers.analytics.userway.event

import ru.torbetra.foundation.feature.informers.analytics.userway.event.param.CommonInformerUserWayParams
import ru.torbetra.foundation.solution.analytics.AbsUserWayEvent
import ru.torbetra.foundation.solution.analytics.EventType

/**
 * UserWay event fires when informer is loaded.
 *
 * @param commonParams common events' param group, [CommonInformerUserWayParams]
 */
internal class InformerLoadedUserWayEvent(commonParams: CommonInformerUserWayParams) : AbsUserWayEvent(
    eventName = "informer_banner_available",
    eventType = EventType.UserWay.Type.SPECIAL,
    paramsMap = commonParams.asMap(),
)

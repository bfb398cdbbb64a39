/*
 * Defines the UserWay action event sent when an A/B campaign is not ready, carrying the campaign
 * id under "ab_test_name".
 */
package ru.torbetra.ab.impl.analytics

import ru.torbetra.analytics.api.event.EventType
import ru.torbetra.analytics.api.event.UserWayEvent
import ru.torbetra.foundation.solution.analytics.analyticsParam

internal class AbUserNotValidUserWayEvent(abCampaignId: String) : UserWayEvent(
    eventName = "ab_testing_user_not_valid",
    eventType = EventType.ACTION,
    params = mapOf(
        "ab_test_name" to abCampaignId.analyticsParam
    )
)

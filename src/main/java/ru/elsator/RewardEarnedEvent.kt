package ru.elsator

/**
 * The id is sent as BannerId, and cd1 is sent as a decimal string under CD1.
 */
internal class RewardEarnedEvent(id: String, cd1: Int) : AnalyticsEvent(
    "ad-uspeshnoe_poluchenie_voznagrazhdeniya-in_app",
    mapOf(
        "EventCategory" to "ad",
        "EventAction" to "uspeshnoe_poluchenie_voznagrazhdeniya",
        "EventLabel" to "in_app",
        "BannerId" to id,
        "CD1" to cd1.toString()
    ),
    0
)

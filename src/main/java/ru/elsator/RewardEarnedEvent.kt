package ru.elsator

/**
 * The id is sent as BannerId, and slot is sent as a decimal string under CD1.
 */
internal class RewardEarnedEvent(id: String, slot: Int) : AnalyticsEvent(
    "ad-uspeshnoe_poluchenie_voznagrazhdeniya-in_app",
    mapOf(
        "EventCategory" to "ad",
        "EventAction" to "uspeshnoe_poluchenie_voznagrazhdeniya",
        "EventLabel" to "in_app",
        "BannerId" to id,
        "CD1" to slot.toString()
    ),
    0
)

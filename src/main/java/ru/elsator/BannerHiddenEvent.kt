package ru.elsator

/**
 * Every param value is a string, so slot is converted for CD1.
 */
internal class BannerHiddenEvent(id: String, slot: Int):
    AnalyticsEvent(
        "ad-polnostu_skryt_reklamnyi_banner-in_app",
        mapOf(
            "EventCategory" to "ad",
            "EventAction" to "polnostu_skryt_reklamnyi_banner",
            "EventLabel" to "in_app",
            "BannerId" to id,
            "CD1" to slot.toString(),
        ),
        0
    )

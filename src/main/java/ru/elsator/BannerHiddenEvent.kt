package ru.elsator

/**
 * Every param value is a string, so interval is converted for CD1.
 */
internal class BannerHiddenEvent(id: String, interval: Int):
    AnalyticsEvent(
        "ad-polnostu_skryt_reklamnyi_banner-in_app",
        mapOf(
            "EventCategory" to "ad",
            "EventAction" to "polnostu_skryt_reklamnyi_banner",
            "EventLabel" to "in_app",
            "BannerId" to id,
            "CD1" to interval.toString(),
        ),
        0
    )

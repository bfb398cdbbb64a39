package ru.elsator

/** Fired when the ad info dialog is closed without hiding the ad. */
internal class InfoDialogCloseEvent(slot: Int, adType: String, id: String) : AnalyticsEvent(
    "ad-zakryt_infodialog-in_app",
    mapOf(
        "EventCategory" to "ad",
        "EventAction" to "zakryt_infodialog",
        "EventLabel" to "in_app",
        "EventContent" to adType,
        "BannerId" to id,
        "CD1" to slot.toString()
    ),
    0
)

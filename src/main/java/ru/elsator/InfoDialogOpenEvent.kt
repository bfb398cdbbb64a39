package ru.elsator

/** Fired when the ad info dialog is opened. */
class InfoDialogOpenEvent(slot: Int, adType: String, id: String) : AnalyticsEvent(
    "ad-otkryt_infodialog-in_app",
    mapOf(
        "EventCategory" to "ad",
        "EventAction" to "otkryt_infodialog",
        "EventLabel" to "in_app",
        "EventContent" to adType,
        "BannerId" to id,
        "CD1" to slot.toString()
    ),
    0
)

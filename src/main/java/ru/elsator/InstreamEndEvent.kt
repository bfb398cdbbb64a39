package ru.elsator

/**
 * BannerId is the list's toString form, e.g. "[a, b]"; EventValue and CD1 are decimal strings.
 */
class InstreamEndEvent(ids: ArrayList<String>, eventValue: Int, cd1: Int) : AnalyticsEvent(
    "ad-zavershenie_pokaza_instrim_bloka-in_app",
    mapOf(
        "EventCategory" to "ad",
        "EventAction" to "zavershenie_pokaza_instrim_bloka",
        "EventLabel" to "in_app",
        "EventValue" to eventValue.toString(),
        "BannerId" to ids.toString(),
        "CD1" to cd1.toString()
    )
)

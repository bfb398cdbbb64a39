/*
 * Analytics event for the end of an instream block. The video count goes in EventValue and the
 * slot in CD1. The ids use the list's toString, so ["a", "b"] becomes "[a, b]".
 */
package ru.elsator

class InstreamEndEvent(ids: ArrayList<String>, videoCount: Int, adSlot: Int) : AnalyticsEvent(
    "ad-zavershenie_pokaza_instrim_bloka-in_app",
    mapOf(
        "EventCategory" to "ad",
        "EventAction" to "zavershenie_pokaza_instrim_bloka",
        "EventLabel" to "in_app",
        "EventValue" to videoCount.toString(),
        "BannerId" to ids.toString(),
        "CD1" to adSlot.toString()
    )
)

/*
 * Analytics event built from the ad ids, video count and slot. The numbers are sent as decimal
 * strings and the ids as the list's toString text.
 */
package ru.elsator

import kotlin.collections.mapOf

class InstreamStopEvent(
    ids: ArrayList<*>, videoCount: Int, adSlot: Int,
) : AnalyticsEvent(
    "ad-ostanovit_pokaz_instrim_bloka-in_app",
    mapOf(
        "EventCategory" to "ad",
        "EventAction" to "ostanovit_pokaz_instrim_bloka",
        "EventLabel" to "in_app",
        "EventValue" to videoCount.toString(),
        "BannerId" to ids.toString(),
        "CD1" to adSlot.toString()
    ),
    0
)

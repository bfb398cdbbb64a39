package ru.elsator

import kotlin.collections.ArrayList

/**
 * videoCount goes to EventValue and adSlot to CD1; ids are sent in list toString form,
 * e.g. "[1, 2]".
 */
class InstreamStartEvent(
    ids: ArrayList<*>,
    videoCount: Int,
    adSlot: Int
) : AnalyticsEvent(
    "ad-zapusk_pokaza_instrim_bloka-in_app", mapOf(
        "EventCategory" to "ad",
        "EventAction" to "zapusk_pokaza_instrim_bloka",
        "EventLabel" to "in_app",
        "EventValue" to videoCount.toString(),
        "BannerId" to ids.toString(),
        "CD1" to adSlot.toString(),
    ),
    0
)

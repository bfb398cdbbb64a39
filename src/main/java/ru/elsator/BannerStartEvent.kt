package ru.elsator

import kotlin.collections.ArrayList

/**
 * togglePause goes to EventValue and previousFrame to CD1; ids are sent in list toString form,
 * e.g. "[1, 2]".
 */
class BannerStartEvent(
    ids: ArrayList<*>,
    togglePause: Int,
    previousFrame: Int
) : AnalyticsEvent(
    "ad-zapusk_pokaza_instrim_bloka-in_app", mapOf(
        "EventCategory" to "ad",
        "EventAction" to "zapusk_pokaza_instrim_bloka",
        "EventLabel" to "in_app",
        "EventValue" to togglePause.toString(),
        "BannerId" to ids.toString(),
        "CD1" to previousFrame.toString(),
    ),
    0
)

/*
 * Analytics event with a fixed name and category fields. The ad id goes under BannerId and the
 * slot number, as a string, under CD1.
 */
package ru.elsator

class ContinueWatchingEvent(id: String, slot: Int) : AnalyticsEvent(
    "ad-prodolzhit_prosmotr_reklamy-in_app",
    mapOf(
        "EventCategory" to "ad",
        "EventAction" to "prodolzhit_prosmotr_reklamy",
        "EventLabel" to "in_app",
        "BannerId" to id,
        "CD1" to slot.toString()
    )
)

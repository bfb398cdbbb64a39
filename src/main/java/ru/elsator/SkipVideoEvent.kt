/*
 * Skip-video analytics event: the category, action and label are fixed, and the button location,
 * banner id and slot are added as strings.
 */
package ru.elsator

public class SkipVideoEvent(id: String, buttonLocation: Boolean, slot: Int) : AnalyticsEvent(
    "ad-propustit_video-in_app",
    mapOf(
        "EventCategory" to "ad",
        "EventAction" to "propustit_video",
        "EventLabel" to "in_app",
        "ButtonLocation" to buttonLocation.toString(),
        "BannerId" to id,
        "CD1" to slot.toString()
    ),
    0
)

package ru.elsator

/** The tracked ad events whose URL lists are sent once each by [EventDispatcher]. */
enum class EventType {
    LOAD,
    IMPRESSION,
    CLICK
}

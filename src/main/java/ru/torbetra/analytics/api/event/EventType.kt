/*
 * Category of an analytics event: page view, user action or special.
 */
package ru.torbetra.analytics.api.event

enum class EventType { PAGE, ACTION, SPECIAL }

/*
 * Action-type event named application_first_launch that starts with no parameters.
 */
package ru.torbetra.analytics.api.event

class ApplicationFirstLaunchEvent :
    BaseUserWayEvent(eventName = "application_first_launch", eventType = EventType.ACTION)

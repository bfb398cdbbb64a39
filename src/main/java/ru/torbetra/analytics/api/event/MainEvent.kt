/*
 * Page-type event named main that starts with no parameters.
 */
package ru.torbetra.analytics.api.event

class MainEvent : BaseUserWayEvent("main", EventType.PAGE)

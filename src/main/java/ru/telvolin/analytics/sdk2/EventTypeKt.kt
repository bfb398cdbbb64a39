/*
 * Marks events of type log, install or performance as priority.
 */
package ru.telvolin.analytics.sdk2

internal val InternalEvent.isPriority: Boolean
    get() = mmEvent.eventType == "log" || mmEvent.eventType == "install" || mmEvent.eventType == "performance"

/*
 * Pairs an event payload with its metadata, each built with default constructor values.
 */
package ru.telvolin.analytics.sdk2

data class InternalEvent(
    val mmEvent: InternalMMEvent = InternalMMEvent(),
    val meta: InternalMeta = InternalMeta()
)

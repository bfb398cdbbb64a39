/*
 * Holds the emitter event linked to a failure; equality compares that event.
 */
package ru.telvolin.analytics.sdk2

data class RichEmitterError(val event: EmitterEvent)

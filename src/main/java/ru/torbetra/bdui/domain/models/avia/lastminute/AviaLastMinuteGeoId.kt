/*
 * Wraps a Long geo id in its own type, so it cannot be mixed up with plain Long values.
 */
package ru.torbetra.bdui.domain.models.avia.lastminute

@JvmInline
value class AviaLastMinuteGeoId(val value: Long)

/*
 * Pairs a Date with its time zone, kept as a separate string.
 */
package ru.torbetra.etrains.data.models.entity

import java.util.Date

data class TimeWithZone(
    val date: Date,
    val timeZone: String,
)

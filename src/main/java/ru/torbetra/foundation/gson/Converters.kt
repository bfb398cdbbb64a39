/*
 * Provides GsonBuilder extension functions that register a converter for each of nine java.time
 * types. Each function returns the builder, so calls can be chained. registerAllJavaTimeTypes
 * chains all nine, and each smaller function adds one type when only that one is needed.
 */
package ru.torbetra.foundation.gson

import com.google.gson.GsonBuilder
import java.time.Duration
import java.time.Instant
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.OffsetDateTime
import java.time.OffsetTime
import java.time.ZoneId
import java.time.ZonedDateTime
import ru.torbetra.foundation.time.DurationConverter
import ru.torbetra.foundation.time.InstantConverter
import ru.torbetra.foundation.time.LocalDateConverter
import ru.torbetra.foundation.time.LocalDateTimeConverter
import ru.torbetra.foundation.time.LocalTimeConverter
import ru.torbetra.foundation.time.OffsetDateTimeConverter
import ru.torbetra.foundation.time.OffsetTimeConverter
import ru.torbetra.foundation.time.ZoneIdConverter
import ru.torbetra.foundation.time.ZonedDateTimeConverter

/**
 * The nine types are all different and none is a subtype of another here, so the order of the
 * chained calls does not change which converter handles a type.
 */
fun GsonBuilder.registerAllJavaTimeTypes(): GsonBuilder {
    return registerLocalDate()
        .registerLocalDateTime()
        .registerLocalTime()
        .registerOffsetDateTime()
        .registerOffsetTime()
        .registerZonedDateTime()
        .registerInstant()
        .registerZoneId()
        .registerDuration()
}

/**
 * registerTypeAdapter matches only the exact type given and not its subclasses; a new converter
 * instance is made on each call.
 */
fun GsonBuilder.registerDuration(): GsonBuilder =
    registerTypeAdapter(Duration::class.java, DurationConverter())

fun GsonBuilder.registerInstant(): GsonBuilder =
    registerTypeAdapter(Instant::class.java, InstantConverter())

fun GsonBuilder.registerLocalDate(): GsonBuilder =
    registerTypeAdapter(LocalDate::class.java, LocalDateConverter())

fun GsonBuilder.registerLocalDateTime(): GsonBuilder =
    registerTypeAdapter(LocalDateTime::class.java, LocalDateTimeConverter())

fun GsonBuilder.registerLocalTime(): GsonBuilder =
    registerTypeAdapter(LocalTime::class.java, LocalTimeConverter())

fun GsonBuilder.registerOffsetDateTime(): GsonBuilder =
    registerTypeAdapter(OffsetDateTime::class.java, OffsetDateTimeConverter())

fun GsonBuilder.registerOffsetTime(): GsonBuilder =
    registerTypeAdapter(OffsetTime::class.java, OffsetTimeConverter())

fun GsonBuilder.registerZoneId(): GsonBuilder =
    registerTypeAdapter(ZoneId::class.java, ZoneIdConverter())

fun GsonBuilder.registerZonedDateTime(): GsonBuilder =
    registerTypeAdapter(ZonedDateTime::class.java, ZonedDateTimeConverter())

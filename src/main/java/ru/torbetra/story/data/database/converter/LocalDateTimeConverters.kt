/*
 * Converts LocalDateTime values to and from ISO local date-time strings for Room columns. Null
 * passes through as null in both directions, and any format or parse failure is reported through
 * process() and yields null instead of throwing.
 */
package ru.torbetra.story.data.database.converter

import androidx.room.TypeConverter
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import ru.torbetra.story.analytics.CommonStoriesException
import ru.torbetra.story.analytics.process

/** Конвертер даты для формата сторис */
internal class LocalDateTimeConverters {

    private val formatter = DateTimeFormatter.ISO_LOCAL_DATE_TIME

    /** Перевод в строковое представление из даты */
    @TypeConverter
    fun fromLocalDateTime(datetime: LocalDateTime?): String? = runCatching {
        datetime?.let { formatter.format(it) }
    }.onFailure {
        CommonStoriesException("Parse datetime error", it).process()
    }.getOrNull()

    /** Перевод в дату из строкового представления */
    @TypeConverter
    fun toLocalDateTime(dateString: String?): LocalDateTime? = runCatching {
        // A malformed string makes parse throw, so the column reads back as null rather than
        // failing the query.
        dateString?.let { LocalDateTime.parse(it, formatter) }
    }.onFailure {
        CommonStoriesException("Format datetime error", it).process()
    }.getOrNull()
}

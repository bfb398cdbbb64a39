/*
 * Turns a zoned date-time into a text resource with two format arguments: the date from
 * ThreeLetterMonthDateFormatter (called with false) and the "HH:mm" time. Both come from the same
 * instant moved to the device's default zone, and the caller supplies the string resource id.
 */
package ru.torbetra.feed.solution.foundation.presentation.model.builder

import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import javax.inject.Inject
import ru.torbetra.feed.solution.foundation.presentation.ui.formatters.ThreeLetterMonthDateFormatter
import ru.torbetra.foundation.presentation.model.TextResource
import ru.torbetra.foundation.presentation.model.TextUiModel

class CancellationTimeTextBuilder @Inject constructor(
    val threeLetterMonthDateFormatter: ThreeLetterMonthDateFormatter,
) {

    private companion object {
        /**
         * 24-hour and zero-padded, e.g. 9:05 prints as "09:05".
         */
        private val timeFormatter = DateTimeFormatter.ofPattern("HH:mm")
    }

    fun build(time: ZonedDateTime, strRes: Int): TextUiModel {
        // Only the wall-clock fields change, e.g. 10:00Z becomes 13:00 in a UTC+3 default zone, so
        // the date and the time always agree.
        val startTime = time.withZoneSameInstant(ZoneId.systemDefault())
        return TextResource(
            strRes,
            *arrayOf(
                threeLetterMonthDateFormatter.format(startTime, false),
                timeFormatter.format(startTime)
            )
        )
    }
}

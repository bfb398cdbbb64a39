/*
 * Wraps a LocalDate as a funnel event parameter, rendered as year-month-day.
 */
package ru.torbetra.feed.solution.foundation.analytics.funnel.event.params

import java.time.LocalDate
import java.time.format.DateTimeFormatter

@JvmInline
value class LocalDateFunnelAnalyticEventParam(private val localDate: LocalDate) : FunnelAnalyticEventParam {
    override fun getParamValue(): String = formatter.format(localDate)

    private companion object {
        // One shared formatter serves all instances; month and day are zero-padded, so month 3
        // becomes 03.
        private val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd")
    }
}

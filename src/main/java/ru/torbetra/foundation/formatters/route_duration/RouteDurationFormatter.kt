/*
 * Builds the full route-duration label by rounding with RouteDurationAdjuster, formatting the
 * result with DurationFormatter and then adding a space and the route_on_the_way text. The parts
 * are always in that order.
 */
package ru.torbetra.foundation.formatters.route_duration

import java.time.Duration
import javax.inject.Inject
import ru.torbetra.foundation.R
import ru.torbetra.foundation.presentation.model.CompositeText
import ru.torbetra.foundation.presentation.model.PlainText
import ru.torbetra.foundation.presentation.model.TextResource
import ru.torbetra.foundation.presentation.model.TextUiModel

class RouteDurationFormatter @Inject constructor(
    private val durationAdjuster: RouteDurationAdjuster,
    private val durationFormatter: DurationFormatter
) {
    /**
     * Rounding comes before formatting, so a duration of 1 d 2 h 40 m is shown with 1 day and 3
     * hours.
     */
    fun format(duration: Duration): TextUiModel = CompositeText(
        durationFormatter.format(durationAdjuster.adjust(duration)),
        PlainText(" "),
        TextResource(R.string.route_on_the_way)
    )
}

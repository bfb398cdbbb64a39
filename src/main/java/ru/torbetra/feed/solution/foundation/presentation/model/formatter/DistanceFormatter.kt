/*
 * Turns a Distance into text. When the kilometers count is positive it shows kilometers with at
 * most one fractional digit and a '.' separator; otherwise it shows whole meters. Each thread gets
 * its own DecimalFormat, because DecimalFormat instances are not safe to share across threads.
 */
package ru.torbetra.feed.solution.foundation.presentation.model.formatter

import java.text.DecimalFormat
import java.text.NumberFormat
import javax.inject.Inject
import ru.torbetra.feed.solution.foundation.R
import ru.torbetra.feed.solution.foundation.domain.models.Distance
import ru.torbetra.foundation.presentation.model.TextResource
import ru.torbetra.foundation.presentation.model.TextUiModel

class DistanceFormatter @Inject constructor() {

    private companion object {
        private val kilometersFormatter = object :
            ThreadLocal<DecimalFormat>() {
            override fun initialValue(): DecimalFormat {
                // Starts from the default locale's number format, so grouping still follows the
                // locale and only the decimal separator is forced.
                val format = NumberFormat.getInstance() as DecimalFormat
                format.maximumFractionDigits = 1
                // The getter returns a copy of the symbols, so the changed copy must be set back
                // for '.' to take effect.
                val symbols = format.decimalFormatSymbols
                symbols.decimalSeparator = '.'
                format.decimalFormatSymbols = symbols
                return format
            }
        }
    }

    fun format(distance: Distance): TextUiModel {
        // The branch is chosen by kilometers, but the printed number comes from kilometersF.
        // Rounding to one digit turns 1.26 into "1.3".
        return if (distance.kilometers > 0) {
            TextResource(
                R.string.fdfn_distance_km,
                *arrayOf(kilometersFormatter.get()!!.format(distance.kilometersF)),
            )
        } else {
            TextResource(
                R.string.fdfn_distance_meters,
                *arrayOf(distance.meters.toString()),
            )
        }
    }
}

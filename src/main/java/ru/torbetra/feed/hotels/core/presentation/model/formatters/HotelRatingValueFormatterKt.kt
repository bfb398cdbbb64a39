/*
 * Keeps one DecimalFormat per thread, because DecimalFormat is not thread-safe.
 * HotelRatingValueFormatter reads it through get.
 */
package ru.torbetra.feed.hotels.core.presentation.model.formatters

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

internal val decimalFormat = object : ThreadLocal<DecimalFormat>() {

    override fun initialValue(): DecimalFormat {
        // Locale.ROOT keeps the other symbols the same on every device, and the decimal separator
        // is set to a comma.
        val decimalFormatSymbols = DecimalFormatSymbols.getInstance(Locale.ROOT).apply {
            decimalSeparator = ','
        }

        // The "0.0" pattern always gives one integer digit and one fraction digit, so 0.5 becomes
        // "0,5".
        return DecimalFormat("0.0", decimalFormatSymbols)
    }
}

/*
 * Holds one DecimalFormat per thread for rating values, using a fixed comma separator and
 * root-locale symbols, so output never depends on the device locale.
 */
@file:JvmName("OfferRatingValueFormatterKt")

package ru.torbetra.feed.solution.foundation.presentation.model.formatter

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

internal val decimalFormat = object : ThreadLocal<DecimalFormat>() {
    override fun initialValue(): DecimalFormat {
        val symbols = DecimalFormatSymbols.getInstance(Locale.ROOT).apply {
            decimalSeparator = ','
        }
        // "0.#" keeps at least one integer digit and at most one fractional digit and drops a
        // trailing zero, e.g. 8.0 gives "8" and 0.46 gives "0,5".
        return DecimalFormat("0.#", symbols)
    }
}

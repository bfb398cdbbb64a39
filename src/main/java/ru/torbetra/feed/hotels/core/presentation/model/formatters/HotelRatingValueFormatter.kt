/*
 * Turns a nullable rating number into display text. Null becomes a resource string, values that
 * round to ten become "10", and all other values go through the shared thread-local DecimalFormat
 * with one decimal and a comma.
 */
package ru.torbetra.feed.hotels.core.presentation.model.formatters

import javax.inject.Inject

import kotlin.math.roundToInt

import ru.torbetra.feed.hotels.R
import ru.torbetra.foundation.presentation.model.PlainText
import ru.torbetra.foundation.presentation.model.TextResource
import ru.torbetra.foundation.presentation.model.TextUiModel

/**
 * Форматирует значение рейтинга
 */
class HotelRatingValueFormatter @Inject constructor() {

    /**
     * Форматирует значение рейтинга
     *
     * Возвращает 10, если значение, округлённое до десятых, равно 10
     *
     */
    fun formatValue(value: Double?): TextUiModel {
        return when {
            value == null -> TextResource(R.string.fdhc_general_rating_no_reviews_value)
            (value * 10).roundToInt().div(10.0) == 10.0 -> { // 9.96.. -> 10.0
                PlainText("10")
            }

            else -> {
                // orEmpty turns a null result into empty text.
                PlainText(getRatingValue(value).orEmpty())
            }
        }
    }

    /**
     * Formats the value with one decimal place. For example, 7.25 gives "7,2", because
     * DecimalFormat rounds half-even by default.
     */
    fun getRatingValue(value: Double?): String? {
        return decimalFormat.get()?.format(value)
    }
}

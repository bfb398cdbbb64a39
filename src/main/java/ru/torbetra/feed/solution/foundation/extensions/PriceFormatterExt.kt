/*
 * Adapters that let PriceFormatter take a Price.Present directly by unpacking its amount and
 * currency, and that wrap the formatted string in PlainText for UI text models.
 */
package ru.torbetra.feed.solution.foundation.extensions

import java.util.Currency

import ru.torbetra.feed.solution.foundation.domain.models.Price
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.foundation.presentation.model.PlainText
import ru.torbetra.foundation.solution.formatter.PriceFormatter

fun PriceFormatter.format(price: Price.Present): String {
    return format(
        amount = price.amount,
        currency = price.currency
    )
}

/**
 * Gives the same string as format, only wrapped as PlainText.
 */
fun PriceFormatter.formatAsText(amount: Double, currency: Currency): TextUiModel = PlainText(
    value = format(amount, currency)
)

fun PriceFormatter.formatAsText(price: Price.Present): TextUiModel = PlainText(
    value = format(price.amount, price.currency)
)

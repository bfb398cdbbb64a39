/*
 * The same adapters for RoundToCentsPriceFormatter: a Price.Present is split into amount and
 * currency before formatting, and the text variants wrap the string in PlainText.
 */
package ru.torbetra.feed.solution.foundation.extensions

import java.util.Currency

import ru.torbetra.feed.solution.foundation.domain.models.Price
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.foundation.presentation.model.PlainText
import ru.torbetra.foundation.solution.formatter.RoundToCentsPriceFormatter

/**
 * The named arguments select the formatter's own (amount, currency) format instead of this
 * extension.
 */
fun RoundToCentsPriceFormatter.format(price: Price.Present): String {
    return format(
        amount = price.amount,
        currency = price.currency
    )
}

fun RoundToCentsPriceFormatter.formatAsText(amount: Double, currency: Currency): TextUiModel = PlainText(
    value = format(amount, currency)
)

fun RoundToCentsPriceFormatter.formatAsText(price: Price.Present): TextUiModel = PlainText(
    value = format(price.amount, price.currency)
)

/*
 * Formats a Double as a price: rounded up to cents, grouped by thousands, with a comma decimal and
 * no zero fraction. For EUR, RUB, UAH and USD the sign follows a thin space; any other currency
 * code gets no sign.
 */
package ru.torbetra.core.design_core

import java.text.DecimalFormat

const val USD_SIGN = "$"

const val RUB_SIGN = "\u20BD"

const val EUR_SIGN = "\u20AC"

const val UAH_SIGN = "\u20B4"

const val USD = "USD"

const val EUR = "EUR"

const val RUB = "RUB"

const val UAH = "UAH"

const val HAIR_SPACE = '\u200A'

const val THIN_SPACE = '\u2009'

const val UNBREAK_SPACE = "\u00A0"

const val RUB_SHORT = "руб."

fun Double.formatPrice(
    currency: String
) = when (currency) {
    // 1234.5 in EUR becomes "1 234.5", then the sign is appended and '.' becomes ',', giving "1
    // 234,5" plus the thin space and the sign.
    EUR -> "${round100Cents(this).splitThousands()}$THIN_SPACE$EUR_SIGN"
    RUB -> "${round100Cents(this).splitThousands()}$THIN_SPACE$RUB_SIGN"
    UAH -> "${round100Cents(this).splitThousands()}$THIN_SPACE$UAH_SIGN"
    USD -> "${round100Cents(this).splitThousands()}$THIN_SPACE$USD_SIGN"
    else -> "${round100Cents(this).splitThousands()}"
}.replace('.', ',')
    .replace(",00", "")
    .replace(Regex(",0(?!\\d)"), "")

/**
 * Rounds up, never to nearest. 1.231 becomes 1.24, since ceil(123.1) is 124.
 */
private fun round100Cents(count: Double) = Math.ceil(count * 100) / 100

/**
 * The pattern keeps up to two fraction digits with '.' as the decimal separator: 1234.56
 * gives "1 234.56" with a hair space between groups.
 */
fun Double.splitThousands(): String = with(DecimalFormat(",##0.##")) {
    // The symbols are assigned back because DecimalFormat's getter returns a copy, so changes made
    // only to that copy would not apply.
    decimalFormatSymbols = decimalFormatSymbols.apply {
        groupingSeparator = HAIR_SPACE
        decimalSeparator = '.'
    }
    this
}.format(this)

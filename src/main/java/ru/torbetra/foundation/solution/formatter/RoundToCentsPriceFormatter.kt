package ru.torbetra.foundation.solution.formatter

import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Currency
import java.util.Locale

import ru.torbetra.foundation.solution.provider.LocaleProvider

/**
 * Like PriceFormatter, but keeps up to two fraction digits and always rounds UP.
 */
class RoundToCentsPriceFormatter(private val localeProvider: LocaleProvider) {

    fun format(amount: Double): String = internalFormat(amount, null)

    fun format(amount: Double, currency: Currency): String =
        internalFormat(amount, currency)

    private fun internalFormat(
        amount: Double,
        currency: Currency?
    ): String {
        val thousands = splitThousands(amount)

        currency ?: return thousands

        val currencySign = when (currency.currencyCode.lowercase(Locale.ROOT)) {
            "usd" -> USD_SIGN
            "eur" -> EUR_SIGN
            "rub" -> RUB_SIGN
            "uah" -> UAH_SIGN
            else -> currency.getSymbol(localeProvider.locale)
        }

        return "$thousands$THIN_SPACE$currencySign"
    }

    private fun splitThousands(amount: Double): String {
        val decimalFormat = decimalFormat.get()!!
        // Symbols are rebuilt from the provider's locale on every call, so the decimal mark
        // follows the current locale.
        val symbols = DecimalFormatSymbols(localeProvider.locale)
        symbols.groupingSeparator = HAIR_SPACE
        decimalFormat.decimalFormatSymbols = symbols

        return decimalFormat.format(amount)
    }

    companion object {
        // Узкий пробел между суммой и знаком валюты
        const val THIN_SPACE = '\u2009'
        // Волосяной пробел как разделитель разрядов
        const val HAIR_SPACE = '\u200A'
        const val RUB_SIGN = "\u20BD"
        const val USD_SIGN = "$"
        const val EUR_SIGN = "\u20AC"
        const val UAH_SIGN = "\u20B4"

        /**
         * Создание DecimalFormat каждый раз достаточно дорогая операция. Однако, этот класс
         * не является thread-safe, поэтому один общий экземпляр использовать нельзя. Для этого мы
         * используем ThreadLocal - гарантируем, что каждому потоку выделяется свой объект.
         */
        private val decimalFormat = object : ThreadLocal<DecimalFormat>() {
            override fun initialValue(): DecimalFormat {
                // Up to two fraction digits, with trailing zeros dropped. For example, 0.125 gives
                // "0.13", 2.50 gives "2.5" and 3.0 gives "3".
                return DecimalFormat(",##0.##").apply {
                    // Set once because no call changes it. UP rounds away from zero, so -0.121
                    // gives "-0.13".
                    roundingMode = RoundingMode.UP
                }
            }
        }
    }
}

/*
 * Formats a Double as a whole number with hair-space thousand separators and optionally appends a
 * thin space and a currency sign. Every public overload passes into internalFormat, which gets the
 * digits from splitThousands and then picks a fixed sign for four codes or the provider locale's
 * symbol for any other code. The DecimalFormat is per thread and shared by every PriceFormatter on
 * that thread, so splitThousands resets its rounding mode before each use.
 */
package ru.torbetra.foundation.solution.formatter

import java.math.RoundingMode
import java.text.DecimalFormat
import java.util.Currency
import java.util.Locale

import ru.torbetra.foundation.solution.provider.LocaleProvider

class PriceFormatter(private val localeProvider: LocaleProvider) {
    enum class Rounding {
        UP,
        DOWN
    }

    /**
     * Это и нижнее методы для совместимости, в идеале заменить по всему коду
     */
    @Deprecated(
        message = "Поддерживается для бинароной совместимости",
        level = DeprecationLevel.HIDDEN
    )
    /**
     * Hidden from Kotlin sources but kept so already-built callers of this exact signature still
     * link; it matches the defaults of the three-argument overload.
     */
    fun format(amount: Double): String {
        return format(amount, null, Rounding.UP)
    }

    @Deprecated(
        message = "Поддерживается для бинароной совместимости",
        level = DeprecationLevel.HIDDEN
    )
    fun format(amount: Double, currency: Currency): String {
        return format(amount, currency, Rounding.UP)
    }

    /**
     * With the defaults, format(1234.2) gives "1 235" with a hair space: the digits are rounded up
     * and no currency sign is added.
     */
    fun format(
        amount: Double,
        currency: Currency? = null,
        rounding: Rounding = Rounding.UP
    ): String = internalFormat(amount, currency, rounding)

    private fun internalFormat(
        amount: Double,
        currency: Currency?,
        rounding: Rounding
    ): String {
        val thousands = splitThousands(amount, rounding)

        // A null currency returns the bare digits, with no trailing space.
        currency ?: return thousands

        // Locale.ROOT keeps the lowercasing independent of the device locale, so the code matching
        // is not affected by language-specific case rules.
        val currencySign = when (currency.currencyCode.lowercase(Locale.ROOT)) {
            "usd" -> USD_SIGN
            "eur" -> EUR_SIGN
            "rub" -> RUB_SIGN
            "uah" -> UAH_SIGN
            else -> currency.getSymbol(localeProvider.locale)
        }

        // Example: 1234.2 in USD with DOWN gives "1 234 $", with a hair space inside the number
        // and a thin space before the sign.
        return "$thousands$THIN_SPACE$currencySign"
    }

    private fun splitThousands(amount: Double, rounding: Rounding): String {
        // initialValue always supplies an instance, which is why the non-null assertion holds.
        val decimalFormat = decimalFormat.get()!!
        // The per-thread instance keeps the last mode that was set, so it must be set on every
        // call.
        decimalFormat.roundingMode = rounding.toDecimalFormatMode()
        return decimalFormat.format(amount)
    }

    /**
     * UP rounds away from zero, so -1.2 becomes -2; DOWN truncates toward zero.
     */
    private fun Rounding.toDecimalFormatMode() = when (this) {
        Rounding.UP -> RoundingMode.UP
        Rounding.DOWN -> RoundingMode.DOWN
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
                // The pattern groups digits by three and has no fraction digits, so any fractional
                // part is removed by the rounding mode. The other symbols come from the JVM
                // default locale, not from localeProvider.
                val decimalFormat = DecimalFormat(",##0")
                decimalFormat.apply {
                    // The getter returns a copy, so the edited symbols take effect only after they
                    // are written back.
                    val decimalFormatSymbols = this.decimalFormatSymbols
                    decimalFormatSymbols.groupingSeparator = HAIR_SPACE
                    setDecimalFormatSymbols(decimalFormatSymbols)
                }
                return decimalFormat
            }
        }
    }
}

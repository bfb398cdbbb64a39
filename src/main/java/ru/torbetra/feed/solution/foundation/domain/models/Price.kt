/*
 * Models a price that is either absent or present as an exact or approximate amount in a currency,
 * defaulting to rubles. Present prices compare with exact prices by amount alone, ignoring
 * currency, and round up to whole units.
 */
package ru.torbetra.feed.solution.foundation.domain.models

import java.io.Serializable
import java.util.Currency
import kotlin.math.ceil

sealed class Price : Serializable {
    data object Absent : Price()
    sealed class Present(
        open val amount: Double,
        open val currency: Currency,
    ) : Price(), Comparable<Present.Exact> {
        data class Exact(
            override val amount: Double,
            override val currency: Currency = defaultCurrency,
        ) : Present(amount, currency)

        data class Approximate(
            override val amount: Double,
            override val currency: Currency = defaultCurrency,
        ) : Present(amount, currency)

        /**
         * Rounds up, so 99.2 becomes 100.
         */
        val roundedAmount: Int
            get() = ceil(amount).toInt()

        override fun compareTo(other: Exact): Int = amount.compareTo(other.amount)
    }

    companion object {
        val defaultCurrency: Currency = Currency.getInstance("RUB")
    }
}

/*
 * Models a serializable bonus aimed at a target string; Money adds an amount and a currency that
 * defaults to the companion's ruble instance.
 */
package ru.torbetra.feed.solution.foundation.domain.models

import java.io.Serializable
import java.util.Currency
import kotlin.math.floor

sealed interface Bonus: Serializable {
    val target: String

    data class Money(
        val amount: Double,
        val currency: Currency = defaultCurrency,
        override val target: String,
    ): Bonus {

        /**
         * Rounds toward negative infinity before converting to Int, so 99.9 gives 99 and -1.5
         * gives -2.
         */
        val floorAmount: Int
            get() = floor(amount).toInt()
    }

    companion object {
        val defaultCurrency: Currency = Currency.getInstance("RUB")
    }
}

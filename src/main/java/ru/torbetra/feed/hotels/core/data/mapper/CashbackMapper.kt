package ru.torbetra.feed.hotels.core.data.mapper

import java.util.Currency
import javax.inject.Inject
import kotlin.math.pow
import ru.torbetra.feed.hotels.core.data.api.model.response.feed.CashbackApiModel
import ru.torbetra.feed.hotels.core.domain.model.Cashback
import ru.torbetra.feed.solution.foundation.domain.models.Bonus

class CashbackMapper @Inject constructor() {

    fun from(response: CashbackApiModel) =
        Cashback(
            text = response.text,
            value = with(response.cashbackValue) {
                // The amount is in minor units: amount 12345 with precision 2 gives 123.45. An
                // unknown or malformed currency code falls back to Bonus.defaultCurrency.
                Bonus.Money(
                    amount = amount.toDouble() / 10.0.pow(precision.toInt()),
                    currency = runCatching { Currency.getInstance(currency.uppercase()) }.getOrNull()
                        ?: Bonus.defaultCurrency,
                    target = response.offerId,
                )
            }
        )
}

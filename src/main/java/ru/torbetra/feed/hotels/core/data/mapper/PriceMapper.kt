/*
 * Converts money response models into exact domain prices, resolving the currency code through
 * java.util.Currency and falling back to Price.defaultCurrency when the code is empty or not
 * recognised. The PriceApiModel overload simply converts its full amount.
 */
package ru.torbetra.feed.hotels.core.data.mapper

import java.util.Currency

import javax.inject.Inject

import ru.torbetra.feed.hotels.core.data.api.model.response.MoneyApiModel
import ru.torbetra.feed.hotels.core.data.api.model.response.PriceApiModel
import ru.torbetra.feed.hotels.core.log.logSearchOffersError
import ru.torbetra.feed.solution.foundation.domain.models.Price

class PriceMapper @Inject constructor() {

    fun from(apiModel: MoneyApiModel): Price.Present.Exact {
        return Price.Present.Exact(
            amount = apiModel.value,
            currency = apiModel.currency
                .takeUnless { it.isEmpty() }
                ?.let { currencyCode ->
                    runCatching { Currency.getInstance(currencyCode) }
                        .getOrElse {
                            // Currency.getInstance throws for an unrecognised code, so the whole
                            // model is logged and null is returned, letting the elvis below pick
                            // the default currency.
                            logSearchOffersError("Unknown MoneyApiModel currency\nmoney: $apiModel")
                            null
                        }
                }
                ?: Price.defaultCurrency
        )
    }

    fun from(apiModel: PriceApiModel): Price.Present.Exact {
        return from(apiModel.full)
    }
}

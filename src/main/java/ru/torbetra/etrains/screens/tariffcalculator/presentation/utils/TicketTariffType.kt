/*
 * Maps tariff details to a base type label and a sort rank. Both functions check isOption first,
 * then tripLimit, then fall back to the season type, so their results correspond one to one.
 */
package ru.torbetra.etrains.screens.tariffcalculator.presentation.utils

import android.content.Context

import ru.torbetra.etrains.R
import ru.torbetra.etrains.screens.tariffcalculator.data.response.TariffDetails

fun Context.tariffBaseTypeName(tariffDetails: TariffDetails): String {
    return when {
        tariffDetails.isOption -> resources.getString(R.string.ticket_base_type_service)
        // A tripLimit of 1, 0 or below counts as a one-time ticket. A null tripLimit falls through
        // to the season type.
        tariffDetails.tripLimit != null && tariffDetails.tripLimit!! <= 1 -> {
            // если это разовый тариф
            if (tariffDetails.tripLimit == 1 && !tariffDetails.isOption) {
                resources.getString(R.string.ticket_base_type_once)
            } else {
                resources.getString(R.string.ticket_base_type_once)
            }
        }
        else -> resources.getString(R.string.ticket_base_type_season)
    }
}

// Порядок сортировки: 1 — разовый, 2 — абонемент, 3 — услуга
fun tariffBaseTypeOrder(tariffDetails: TariffDetails): Int {
    return when {
        // Options are checked before tripLimit, so an option with tripLimit 1 still sorts last
        // with rank 3.
        tariffDetails.isOption -> 3
        tariffDetails.tripLimit != null && tariffDetails.tripLimit!! <= 1 -> {
            if (tariffDetails.tripLimit == 1 && !tariffDetails.isOption) {
                1
            } else {
                1
            }
        }
        else -> 2
    }
}

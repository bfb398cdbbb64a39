/*
 * Describes one fare for a trip: price, tariff id, plan, NFC feature type, provider and date; only
 * offerPackHash may be null.
 */
package ru.torbetra.etrains.data.models.entity

import ru.torbetra.etrain_wizard.data.model.ProviderCode
import ru.torbetra.etrains.data.models.entity.buylinks.NfcFeatureType

data class RouteTripOffer(
    val price: String,
    val tariffId: Int,
    val plan: String,
    val nfcFeatureType: NfcFeatureType,
    val offerPackHash: String?,
    val provider: ProviderCode,
    val date: String
)

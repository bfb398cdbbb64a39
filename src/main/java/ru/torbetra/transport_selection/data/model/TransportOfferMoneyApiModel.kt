/*
 * Decoded price whose amount stays a nullable string, not a parsed number.
 */
package ru.torbetra.transport_selection.data.model

import kotlinx.serialization.Serializable

@Serializable
class TransportOfferMoneyApiModel(
    val amount: String?,
    val currency: String?,
)

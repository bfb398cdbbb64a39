/*
 * Pairs a hash with a product name as a kotlinx-serializable payload.
 */
package ru.torbetra.bdui.data.api.models

import kotlinx.serialization.Serializable

@Serializable
data class BduiOrderRequest(
    val hash: String,
    val product: String,
)

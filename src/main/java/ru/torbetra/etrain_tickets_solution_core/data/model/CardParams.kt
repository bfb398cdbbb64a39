/*
 * Bundles three URL strings named for success, failure and cancellation outcomes.
 */
package ru.torbetra.etrain_tickets_solution_core.data.model

data class CardParams(
    val successUrl: String,
    val failUrl: String,
    val cancelUrl: String
)

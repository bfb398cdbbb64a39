/*
 * Identifies who receives a feed selection: checkout, or a cart tied to a combo flow id and
 * purchase type.
 */
package ru.torbetra.feed.solution.foundation.domain.models

import java.io.Serializable

sealed interface FeedSelectionClient : Serializable {
    data object Checkout : FeedSelectionClient

    data class Cart(
        val comboFlowId: String,
        val purchase: PurchaseType,
    ) : FeedSelectionClient {
        enum class PurchaseType {
            COMBO
        }
    }
}

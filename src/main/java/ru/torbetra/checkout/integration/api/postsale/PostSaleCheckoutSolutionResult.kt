/*
 * Serializable outcome of post-sale checkout: either a plain close, or a request to show order
 * details for a product.
 */
package ru.torbetra.checkout.integration.api.postsale

import java.io.Serializable

import ru.torbetra.foundation.models.NonEmptyString
import ru.torbetra.foundation.models.Product

sealed interface PostSaleCheckoutSolutionResult : Serializable {

    data object Close : PostSaleCheckoutSolutionResult

    data class ShowOrderDetails(
        val orderNumber: NonEmptyString?,
        val orderHash: NonEmptyString?,
        val product: Product,
    ) : PostSaleCheckoutSolutionResult
}

/*
 * Lists the outcomes the checkout screen hands back to its caller. Extending Serializable lets any
 * outcome be stored in an intent or bundle.
 */
package ru.torbetra.checkout.integration.api

import java.io.Serializable
import ru.torbetra.foundation.models.NonEmptyString
import ru.torbetra.foundation.models.Product

sealed interface CheckoutSolutionResult : Serializable {
    data object BuyNextMtpSegmentOffer : CheckoutSolutionResult
    data object ShowFeedOffers : CheckoutSolutionResult
    data object HasBoughtMtpSegmentOffer : CheckoutSolutionResult

    /**
     * This is a plain class, so two results with the same order number and hash are not equal.
     */
    class ShowTransportOrderDetails(
        val orderNumber: String,
        val orderHash: String,
        val product: Product.Transport,
    ) : CheckoutSolutionResult

    class ShowHotelOrderDetails(
        val orderNumber: String,
        val orderHash: String,
    ) : CheckoutSolutionResult

    /**
     * This is an inline value class, but it is boxed whenever it is handled as
     * CheckoutSolutionResult.
     */
    @JvmInline
    value class ShowFeedOffersAfterSuccess(val product: Product?) : CheckoutSolutionResult

    data class StartNewSearch(
        val product: Product?,
        val isForWayBack: Boolean = false
    ) : CheckoutSolutionResult

    @JvmInline
    value class ShowTripDetails(val tripId: NonEmptyString) : CheckoutSolutionResult
}

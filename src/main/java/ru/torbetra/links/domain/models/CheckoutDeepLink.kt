/*
 * Checkout deep link that pairs a target, described by Params, with a set of UTM tracking fields.
 * Params splits into the PostSale cases, ExistingCart and NewCart, and the standalone
 * OrderExistingCart.
 */
package ru.torbetra.links.domain.models

import kotlin.jvm.JvmInline
import ru.torbetra.foundation.models.NonEmptyString
import ru.torbetra.foundation.models.Product

data class CheckoutDeepLink(
    val params: Params,
    val utmData: UtmData,
) : DeepLink() {

    /**
     * Each UTM field is nullable, so any subset of them may be present.
     */
    data class UtmData(
        val utmSource: NonEmptyString?,
        val utmCampaign: NonEmptyString?,
        val utmMedium: NonEmptyString?,
        val utmContent: NonEmptyString?,
    )

    /**
     * Because Params is sealed, a when can match PostSale as a whole or handle each of its three
     * concrete cases.
     */
    sealed interface Params {
        sealed interface PostSale : Params {
            /**
             * As a value class it holds only the cart id at runtime, but it is boxed when handled
             * through the PostSale or Params type.
             */
            @JvmInline
            value class ExistingCart(
                val cartId: NonEmptyString
            ) : PostSale

            /**
             * This case carries an order pack id and a product rather than a cart id.
             */
            data class NewCart(
                val orderPackId: NonEmptyString,
                val product: Product
            ) : PostSale
        }

        @JvmInline
        value class OrderExistingCart(
            val cartId: NonEmptyString
        ) : Params
    }
}

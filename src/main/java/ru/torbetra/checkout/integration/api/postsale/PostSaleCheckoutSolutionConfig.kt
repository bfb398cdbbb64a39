/*
 * Parcelable launch input for post-sale checkout: shared user-way parameters plus a sealed Params
 * choosing between an existing cart and a new one.
 */
package ru.torbetra.checkout.integration.api.postsale

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import ru.torbetra.checkout.integration.api.BaseCheckoutUserWayParams
import ru.torbetra.foundation.models.NonEmptyString
import ru.torbetra.foundation.models.Product

@Parcelize
class PostSaleCheckoutSolutionConfig(
    val params: Params,
    val baseUserWayParams: BaseCheckoutUserWayParams,
) : Parcelable {

    sealed interface Params : Parcelable {

        /**
         * As an inline value class it wraps only the cart id, yet still implements Params.
         */
        @Parcelize
        @JvmInline
        value class ExistingCart(
            val cartId: NonEmptyString,
        ) : Params

        /**
         * Builds a new cart from an order pack id and a single product.
         */
        @Parcelize
        data class NewCart(
            val orderPackId: NonEmptyString,
            val product: Product,
        ) : Params
    }
}

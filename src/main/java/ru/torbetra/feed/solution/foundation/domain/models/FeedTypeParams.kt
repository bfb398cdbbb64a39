/*
 * Describes which products a feed covers, the feed type it opens on and the initial hotels
 * representation, which defaults to LIST. The base constructor is private, so Single and Multiple
 * are the only ways to build one. Single derives the initial type from its one product via
 * toFeedType, while Multiple takes the type explicitly and checks it at construction.
 */
package ru.torbetra.feed.solution.foundation.domain.models

import java.io.Serializable

import ru.torbetra.foundation.models.Product
import ru.torbetra.foundation.models.collections.set.NonEmptySet
import ru.torbetra.foundation.models.collections.set.nonEmptySetOf

sealed class FeedTypeParams private constructor(
    open val initialFeedType: FeedType,
    open val products: NonEmptySet<Product>,
    val initialFeedRepresentation: HotelsFeedRepresentation = HotelsFeedRepresentation.LIST
) : Serializable {
    class Single(
        product: Product,
        initialFeedRepresentation: HotelsFeedRepresentation = HotelsFeedRepresentation.LIST
    ): FeedTypeParams(
        initialFeedType = product.toFeedType(),
        products = nonEmptySetOf(product),
        initialFeedRepresentation = initialFeedRepresentation
    )

    class Multiple(
        override val initialFeedType: FeedType,
        override val products: NonEmptySet<Product>,
        initialFeedRepresentation: HotelsFeedRepresentation = HotelsFeedRepresentation.LIST,
    ) : FeedTypeParams(
        initialFeedType = initialFeedType,
        products = products,
        initialFeedRepresentation = initialFeedRepresentation
    ) {
        init {
            // Throws IllegalArgumentException for a one-product set, for example only Hotels,
            // which Single covers instead.
            require(products.size > 1) { "Use FeedTypeParams.Single instead" }
            // The initial feed, when tied to a product, must be one of the given products
            initialFeedType.product?.let {
                // COMMON has no product, so it passes with any set; AVIA with the products
                // {Hotels, Train} throws.
                require(it in products)
            }
        }
    }
}

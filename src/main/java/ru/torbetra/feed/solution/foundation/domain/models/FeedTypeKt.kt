/*
 * Converts between products and feed types: every product maps to exactly one non-COMMON type, and
 * a feed type maps back only to a transport product.
 */
@file:JvmName("FeedTypeKt")

package ru.torbetra.feed.solution.foundation.domain.models

import ru.torbetra.foundation.models.Product

fun Product.toFeedType() = when (this) {
    Product.Hotels -> FeedType.HOTELS
    Product.Transport.Avia -> FeedType.AVIA
    Product.Transport.Bus -> FeedType.BUS
    Product.Transport.Train -> FeedType.TRAIN
    Product.Transport.Etrain -> FeedType.ETRAIN
    Product.Transport.Car -> FeedType.CAR
}

/**
 * Yields null when the product is null, as for COMMON, or when it is not a Product.Transport.
 */
fun FeedType.toTransport() = product as? Product.Transport

/*
 * Lists the feed kinds, each tied to the product it shows; COMMON has no product, so its product
 * is null.
 */
package ru.torbetra.feed.solution.foundation.domain.models

import ru.torbetra.foundation.models.Product

enum class FeedType(val product: Product?) {
    AVIA(Product.Transport.Avia),
    TRAIN(Product.Transport.Train),
    BUS(Product.Transport.Bus),
    ETRAIN(Product.Transport.Etrain),
    CAR(Product.Transport.Car),
    HOTELS(Product.Hotels),
    COMMON(null)
}

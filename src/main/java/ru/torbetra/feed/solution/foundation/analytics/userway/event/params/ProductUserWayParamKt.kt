/*
 * Extensions wrapping a single Product or a Product list in its user-way analytics param.
 */
@file:JvmName("ProductUserWayParamKt")

package ru.torbetra.feed.solution.foundation.analytics.userway.event.params

import ru.torbetra.foundation.models.Product

fun List<Product>.asUserWayProduct(): ProductListUserWayParam {
    return ProductListUserWayParam(this)
}

fun Product.asUserWayProduct(): ProductUserWayParam {
    return ProductUserWayParam(this)
}

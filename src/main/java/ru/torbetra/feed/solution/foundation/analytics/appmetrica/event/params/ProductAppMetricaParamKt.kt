/*
 * Extension that wraps a Product in its analytics parameter so call sites can build it inline.
 */
@file:JvmName("ProductAppMetricaParamKt")

package ru.torbetra.feed.solution.foundation.analytics.appmetrica.event.params

import ru.torbetra.foundation.models.Product

fun Product.asAppMetricaProduct(): ProductAppMetricaParam {
    return ProductAppMetricaParam(this)
}

/*
 * Holds product category ids as string constants, one per product group.
 */
package ru.torbetra.feed.solution.foundation.analytics.funnel

object MindboxConst {
    const val PRODUCT_CATEGORY_ID_COMMON = "10"
    const val PRODUCT_CATEGORY_ID_BUS = "11"
    const val PRODUCT_CATEGORY_ID_TRAIN = "12"
    const val PRODUCT_CATEGORY_ID_AVIA = "13"
}

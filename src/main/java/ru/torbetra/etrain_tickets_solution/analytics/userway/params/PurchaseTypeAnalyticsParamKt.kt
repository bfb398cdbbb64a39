/*
 * Maps a raw string back to a purchase type by comparing it with each entry's value.
 */
@file:JvmName("PurchaseTypeAnalyticsParamKt")

package ru.torbetra.etrain_tickets_solution.analytics.userway.params

fun String.toPurchaseType(): PurchaseTypeAnalyticsParam.PurchaseType {
    // The match is exact and case-sensitive, so "Train" or any unknown string yields NO_PURCHASE.
    return PurchaseTypeAnalyticsParam.PurchaseType.entries.firstOrNull {
        it.value == this
    } ?: PurchaseTypeAnalyticsParam.PurchaseType.NO_PURCHASE
}

/*
 * Builds a view-model key string from the informers' ids and the analytic product.
 */
package ru.torbetra.foundation.feature.informers.presentation.ui

import ru.torbetra.foundation.feature.informers.analytics.InformerExtraAnalyticParams
import ru.torbetra.foundation.feature.informers.domain.model.Informer
import kotlinx.collections.immutable.ImmutableList

internal fun informersViewModelKey(
    informers: ImmutableList<Informer>,
    extraAnalyticParams: InformerExtraAnalyticParams
): String {
    // The id list's hash comes first and the product is appended; the hash depends on id order.
    return "${informers.map {it.id}.hashCode()}${extraAnalyticParams.product}"
}

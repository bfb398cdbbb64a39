/*
 * Analytics context supplied by the caller: a non-empty product name plus named params, carried by
 * every informer event through the common params.
 */
package ru.torbetra.foundation.feature.informers.analytics

import ru.torbetra.foundation.models.NonEmptyString
import ru.torbetra.foundation.solution.analytics.AnalyticsParam

data class InformerExtraAnalyticParams(
    internal val product: NonEmptyString,
    internal val map: Map<String, AnalyticsParam>,

    )

/*
 * Gives the analytics senders a short conversion that attaches a UI type as an event parameter;
 * JvmName fixes the Java class name.
 */
@file:JvmName("WidgetUiTypeUserWayParamKt")

package ru.torbetra.hotels_selection.analytics

import ru.torbetra.feed.solution.foundation.analytics.common.event.params.AnalyticEventParamValuePair
import ru.torbetra.hotels_selection.contract.HotelsSelectionUiType

/**
 * Returns a new wrapper on every call.
 */
internal fun HotelsSelectionUiType.toAnalyticParam(): AnalyticEventParamValuePair {
    return WidgetUiTypeUserWayParam(this)
}

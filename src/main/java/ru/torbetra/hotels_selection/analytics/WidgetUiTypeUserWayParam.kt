/*
 * Maps a hotels selection UI type to the widget_ui_type analytics parameter attached to each event
 * sent by HotelsSelectionUserWayAnalytics.
 */
package ru.torbetra.hotels_selection.analytics

import ru.torbetra.feed.solution.foundation.analytics.common.event.params.AnalyticEventParamValuePair
import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.foundation.solution.analytics.analyticsParam
import ru.torbetra.hotels_selection.contract.HotelsSelectionUiType

class WidgetUiTypeUserWayParam(
    private val uiType: HotelsSelectionUiType,
) : AnalyticEventParamValuePair {
    /**
     * Computed on each read from the wrapped uiType; for example TinyCarousel yields
     * widget_ui_type paired with tiny_carousel.
     */
    override val paramValuePair: Pair<String, AnalyticsParam> get() {
        // The when has no else branch, so a new HotelsSelectionUiType subtype will not compile
        // until it gets a value here.
        val uiTypeParamValue = when (uiType) {
            is HotelsSelectionUiType.CompactCarousel -> "compact_carousel"
            is HotelsSelectionUiType.ExtendedInfoCarousel -> "extended_info_carousel"
            is HotelsSelectionUiType.StandardCarousel -> "standard_carousel"
            is HotelsSelectionUiType.TightVerticalGridTwoColumns -> "tight_vertical_grid_two_columns"
            is HotelsSelectionUiType.TinyCarousel -> "tiny_carousel"
        }

        return "widget_ui_type" to uiTypeParamValue.analyticsParam
    }
}

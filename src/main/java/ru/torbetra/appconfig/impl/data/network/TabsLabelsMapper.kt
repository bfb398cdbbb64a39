/*
 * Converts the tab-label API model into the domain FeedConfigTabsLabels, one optional label per
 * tab field. Each present label passes through mapTabLabel, which turns its two color strings and
 * its form string into enums, while a missing label stays null. Unrecognised strings never fail
 * the mapping: colors fall back to a fixed enum value and forms to DEFAULT.
 */
package ru.torbetra.appconfig.impl.data.network

import javax.inject.Inject

import ru.torbetra.appconfig.api.domain.model.feed.Color
import ru.torbetra.appconfig.api.domain.model.feed.FeedConfigTabsLabels
import ru.torbetra.appconfig.api.domain.model.feed.LabelForm
import ru.torbetra.appconfig.impl.data.model.TabLabel
import ru.torbetra.appconfig.impl.data.model.TabsLabelsApiModel

class TabsLabelsMapper @Inject constructor() {

    /**
     * Matches exact, case-sensitive token strings; any unrecognised value yields OVERLAY_POSITIVE,
     * so "Overlay-Brand" becomes OVERLAY_POSITIVE rather than OVERLAY_BRAND. A new Color entry
     * needs its own branch here or this mapper never produces it.
     */
    private fun mapColor(stringColor: String): Color = when(stringColor){
        "content-neutral-tertiary" -> Color.CONTENT_NEUTRAL_TERTIARY
        "overlay-warning" -> Color.OVERLAY_WARNING
        "content-negative-primary" -> Color.CONTENT_NEGATIVE_PRIMARY
        "background-neutral" -> Color.BACKGROUND_NEUTRAL
        "overlay-static-light" -> Color.OVERLAY_STATIC_LIGHT
        "content-static-light-primary" -> Color.CONTENT_STATIC_LIGHT_PRIMARY
        "content-brand-deep-secondary" -> Color.CONTENT_BRAND_DEEP_SECONDARY
        "overlay-brand" -> Color.OVERLAY_BRAND
        "overlay-neutral" -> Color.OVERLAY_NEUTRAL
        "content-brand-secondary" -> Color.CONTENT_BRAND_SECONDARY
        "content-static-light-secondary" -> Color.CONTENT_STATIC_LIGHT_SECONDARY
        "overlay-static-dark" -> Color.OVERLAY_STATIC_DARK
        "content-negative-secondary" -> Color.CONTENT_NEGATIVE_SECONDARY
        "content-positive-secondary" -> Color.CONTENT_POSITIVE_SECONDARY
        "overlay-positive" -> Color.OVERLAY_POSITIVE
        "content-positive-primary" -> Color.CONTENT_POSITIVE_PRIMARY
        "background-static-brand-deep" -> Color.BACKGROUND_STATIC_BRAND_DEEP
        "content-warning-primary" -> Color.CONTENT_WARNING_PRIMARY
        "overlay-negative" -> Color.OVERLAY_NEGATIVE
        "background-positive" -> Color.BACKGROUND_POSITIVE
        "content-neutral-primary" -> Color.CONTENT_NEUTRAL_PRIMARY
        "background-negative" -> Color.BACKGROUND_NEGATIVE
        "content-rose-primary" -> Color.CONTENT_ROSE_PRIMARY
        "overlay-rose" -> Color.OVERLAY_ROSE
        "overlay-teal" -> Color.OVERLAY_TEAL
        "content-brand-deep-primary" -> Color.CONTENT_BRAND_DEEP_PRIMARY
        "content-brand-primary" -> Color.CONTENT_BRAND_PRIMARY
        "background-brand" -> Color.BACKGROUND_BRAND
        "content-teal-primary" -> Color.CONTENT_TEAL_PRIMARY
        "content-static-dark-primary" -> Color.CONTENT_STATIC_DARK_PRIMARY
        "overlay-brand-deep" -> Color.OVERLAY_BRAND_DEEP
        "content-neutral-secondary" -> Color.CONTENT_NEUTRAL_SECONDARY
        "background-static-light" -> Color.BACKGROUND_STATIC_LIGHT
        "content-warning-secondary" -> Color.CONTENT_WARNING_SECONDARY
        "background-rose" -> Color.BACKGROUND_ROSE
        "background-teal" -> Color.BACKGROUND_TEAL
        "content-static-dark-secondary" -> Color.CONTENT_STATIC_DARK_SECONDARY
        "background-brand-deep" -> Color.BACKGROUND_BRAND_DEEP
        "content-teal-secondary" -> Color.CONTENT_TEAL_SECONDARY
        "content-rose-secondary" -> Color.CONTENT_ROSE_SECONDARY
        "background-static-dark" -> Color.BACKGROUND_STATIC_DARK
        "background-warning" -> Color.BACKGROUND_WARNING
        else -> Color.OVERLAY_POSITIVE
    }

    /**
     * Only the exact strings "wave" and "tilt" select a specific form; null or any other value,
     * such as "Wave" with a capital letter, falls back to DEFAULT.
     */
    private fun mapLabelForm(form: String?): LabelForm = when(form){
        "wave" -> LabelForm.WAVE
        "tilt" -> LabelForm.TILT
        else-> LabelForm.DEFAULT
    }

    /**
     * Returns null when the API omitted this tab's label, so absent tabs stay absent instead of
     * receiving a default label.
     */
    private fun mapTabLabel(tabLabel: TabLabel?): FeedConfigTabsLabels.TabLabel? = tabLabel?.let {
        // Text is copied unchanged, while background and text colors resolve independently, so one
        // unknown color string defaults without affecting the other.
        FeedConfigTabsLabels.TabLabel(
            text = it.text,
            backgroundColor = mapColor(it.backgroundColor),
            textColor = mapColor(it.textColor),
            labelForm = mapLabelForm(it.labelForm)
        )
    }

    /**
     * Each of the nine tab fields maps on its own; a null field yields a null label for that tab
     * only and leaves the other tabs intact.
     */
    fun map(tabsLabelsApiModel: TabsLabelsApiModel) = FeedConfigTabsLabels(
        hotel = mapTabLabel(tabsLabelsApiModel.hotel),
        avia = mapTabLabel(tabsLabelsApiModel.avia),
        railway = mapTabLabel(tabsLabelsApiModel.railway),
        bus = mapTabLabel(tabsLabelsApiModel.bus),
        tours = mapTabLabel(tabsLabelsApiModel.tours),
        eTrain = mapTabLabel(tabsLabelsApiModel.eTrain),
        car = mapTabLabel(tabsLabelsApiModel.car),
        fuel = mapTabLabel(tabsLabelsApiModel.fuel),
        mtp = mapTabLabel(tabsLabelsApiModel.mtp)
    )
}

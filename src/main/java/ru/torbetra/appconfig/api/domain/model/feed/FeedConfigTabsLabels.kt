/*
 * Serializable set of tab labels, one optional label per travel category, so any category can lack
 * a label.
 */
package ru.torbetra.appconfig.api.domain.model.feed

import java.io.Serializable

data class FeedConfigTabsLabels(
    val hotel: TabLabel?,
    val avia: TabLabel?,
    val railway: TabLabel?,
    val bus: TabLabel?,
    val tours: TabLabel?,
    val eTrain: TabLabel?,
    val car: TabLabel?,
    val fuel: TabLabel?,
    val mtp: TabLabel?
) : Serializable {
    /**
     * A single label's text, background and text colors, and its shape from LabelForm.
     */
    data class TabLabel(
        val text: String,
        val backgroundColor: Color,
        val textColor: Color,
        val labelForm: LabelForm,
    ) : Serializable
}

/*
 * Read-only data for a hotel offer label: title, info flag, leading image, and label and text
 * colors.
 */
package ru.torbetra.feed.solution.foundation.presentation.ui

import ru.torbetra.feed.solution.foundation.presentation.model.resource.Image
import ru.torbetra.foundation.presentation.model.ColorUiModel
import ru.torbetra.foundation.presentation.model.TextUiModel

interface HotelOfferLabelUiModel {
    val title: TextUiModel
    val hasInfo: Boolean
    val leadingImage: Image
    val labelColor: ColorUiModel
    val textColor: ColorUiModel
}

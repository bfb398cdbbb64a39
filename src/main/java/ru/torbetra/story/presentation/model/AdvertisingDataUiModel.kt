/*
 * Holds the texts and link string that describe one advertising entry for display.
 */
package ru.torbetra.story.presentation.model

import ru.torbetra.foundation.presentation.model.TextUiModel

data class AdvertisingDataUiModel(
    val description: TextUiModel,
    val advertiser: TextUiModel,
    val link: String
)

/*
 * Holds the settings a hotels selection is built from: UI type, client page, search parameters,
 * and optional UI features, content padding and extra request parameters flag.
 */
package ru.torbetra.hotels_selection.contract

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.dp

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

/**
 * Defaults: no UI features, zero padding, extra request parameters off.
 */
data class HotelsSelectionConfig(
    val type: HotelsSelectionUiType,
    val page: ClientPage,
    val searchParams: HotelsSelectionSearchParams,
    val uiFeatures: ImmutableList<HotelsSelectionUiFeatures> = persistentListOf(),
    val contentPadding: PaddingValues = PaddingValues(0.dp),
    val isExtraRequestParamsRequired: Boolean = false,
)

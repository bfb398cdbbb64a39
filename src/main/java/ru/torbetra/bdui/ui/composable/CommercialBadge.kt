/*
 * Shows a commercial badge that, when tapped, opens a bottom sheet with advertiser details. Every
 * badge, sheet and copy event goes to the callbacks, tagged with the params' origin. The badge and
 * the sheet share one remembered sheet state, so the badge's click drives the sheet.
 */
package ru.torbetra.bdui.ui.composable

import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import kotlinx.coroutines.launch
import ru.torbetra.bdui.presentation.callbacks.Callbacks
import ru.torbetra.design.core.commercial.CommercialModalBottomSheet
import ru.torbetra.kite.modal.rememberModalBottomSheetState

@Composable
fun CommercialBadge(
    modifier: Modifier = Modifier,
    params: CommercialParams,
    callbacks: Callbacks,
) {
    val sheetState = rememberModalBottomSheetState()
    val scope = rememberCoroutineScope()
    // The full package path is needed because this function has the same simple name.
    ru.torbetra.design.core.commercial.CommercialBadge(
        modifier = modifier,
        size = params.size.badgeSize,
        onClick = {
            scope.launch { sheetState.show() }
            callbacks.onAdvertisementBadgeClicked(params.origin)
        },
    )

    // Without advertising data no sheet is composed, yet the badge still shows and still handles
    // clicks.
    params.advertisingData?.let { advertisingData ->
        CommercialModalBottomSheet(
            description = advertisingData.description,
            // Falls back to INN when OGRN is missing or blank
            advertiser = "${advertisingData.readable}, ${advertisingData.ogrn?.takeIf(String::isNotBlank) ?: advertisingData.inn.orEmpty()}, ${advertisingData.city}",
            advertiserLink = advertisingData.link,
            state = sheetState,
            onSheetShown = { callbacks.onAdvertisementSheetShown(params.origin) },
            onDismiss = { callbacks.onAdvertisementSheetDismissed(params.origin) },
            onLinkCopied = { callbacks.onAdvertisementDataCopyClicked(params.origin) }
        )
    }
}

/*
 * Shows a list of informers and connects it to a keyed InformersViewModel and a bottom-sheet
 * fragment. Clicks in the content go to the view model. An OpenBottomSheet ui effect sets
 * popupData, which makes the next composition show an InformerBottomSheetDialogFragment. Results
 * that fragment posts under the shared key come back through handlePopupResult into the view
 * model. The result listener and the effect collection share one DisposableEffect tied to the view
 * model key, so both are set up and torn down together.
 */
package ru.torbetra.foundation.feature.informers.presentation.ui

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.viewmodel.compose.viewModel
import kotlinx.collections.immutable.ImmutableList
import kotlinx.coroutines.launch
import ru.torbetra.foundation.feature.informers.analytics.InformerExtraAnalyticParams
import ru.torbetra.foundation.feature.informers.domain.model.Informer
import ru.torbetra.foundation.feature.informers.domain.model.InformerPopup
import ru.torbetra.foundation.feature.informers.presentation.model.InformersUiEffect
import ru.torbetra.foundation.feature.informers.presentation.model.InformersViewModel
import ru.torbetra.foundation.feature.informers.presentation.ui.popup.InformerBottomSheetConfig
import ru.torbetra.foundation.feature.informers.presentation.ui.popup.InformerBottomSheetDialogFragment

@Composable
internal fun InformersContainer(
    informers: ImmutableList<Informer>,
    extraAnalyticParams: InformerExtraAnalyticParams,
    viewModelFactory: () -> InformersViewModel,
    viewModelKeyProvider: () -> String,
    modifier: Modifier = Modifier,
    contentModifier: Modifier = Modifier,
    innerModifier: Modifier = Modifier
) {
    // With no informers nothing is composed, so no view model is created and no result listener is
    // registered.
    if (informers.isEmpty()) return

    // The cast throws if the composition is not hosted in a FragmentActivity; the activity
    // supplies the fragment manager and is the lifecycle owner for the result listener.
    val context = LocalContext.current as FragmentActivity
    val fragmentManager = context.supportFragmentManager
    val coroutineScope = rememberCoroutineScope()

    // The key provider runs again only when the product or the informers list changes, and each
    // new key gets its own view model instance.
    val viewModelKey = remember(extraAnalyticParams.product, informers) {
        viewModelKeyProvider()
    }

    // The factory is called only when no view model is stored under this key yet.
    val viewModel: InformersViewModel = viewModel(key = viewModelKey) {
        viewModelFactory()
    }

    val viewState by viewModel.viewStateFlow.collectAsState()

    var popupData by remember { mutableStateOf<Pair<Informer, InformerPopup>?>(null) }

    // Keyed on the view model key so the listener and the effect collection move to the new view
    // model when the key changes; registering under the same request key replaces any earlier
    // listener.
    DisposableEffect(viewModelKey) {
        // Incoming results from bottom sheets
        fragmentManager.setFragmentResultListener(
            "informer_bottom_sheet_result_key",
            context
        ) { _, bundle ->
            handlePopupResult(bundle, viewModel, extraAnalyticParams)
        }

        // Run ui effects
        val uiEffectsJob = coroutineScope.launch {
            viewModel.uiEffectsFlow.collect { uiEffect ->
                when (uiEffect) {
                    is InformersUiEffect.OpenBottomSheet -> {
                        popupData = Pair(uiEffect.informer, uiEffect.popup)
                    }
                }
            }
        }

        onDispose {
            fragmentManager.clearFragmentResultListener("informer_bottom_sheet_result_key")
            uiEffectsJob.cancel()
        }
    }

    InformersContainerContent(
        product = extraAnalyticParams.product,
        informers = informers,
        state = viewState,
        onExpandClicked = { viewModel.onExpandInformerClicked(it, extraAnalyticParams) },
        onCollapseClicked = { viewModel.onCollapseInformerClicked(it, extraAnalyticParams) },
        onCloseClicked = { viewModel.onCloseInformerClicked(it, extraAnalyticParams) },
        onButtonClicked = { informer, button -> viewModel.onButtonClicked(informer, button, extraAnalyticParams) },
        onLinkClicked = viewModel::onInformerLinkClicked,
        modifier = modifier,
        boxModifier = contentModifier,
        informerModifier = innerModifier
    )

    // This LaunchedEffect enters composition each time popupData becomes non-null and leaves when
    // it is reset, so each OpenBottomSheet effect shows exactly one sheet.
    popupData?.let { (informer, popup) ->
        LaunchedEffect(fragmentManager) {
            val bottomSheet = InformerBottomSheetDialogFragment.create(
                InformerBottomSheetConfig(informer, popup)
            )
            bottomSheet.show(fragmentManager, null)
            // The popup is shown once, then its data is cleared
            popupData = null
        }
    }
}

private fun handlePopupResult(
    bundle: Bundle,
    viewModel: InformersViewModel,
    extraAnalyticParams: InformerExtraAnalyticParams
) {
    // The result is read under the same key used as the request key; a missing or differently
    // typed value makes the cast throw.
    val result = bundle.getSerializable("informer_bottom_sheet_result_key") as InformerBottomSheetDialogFragment.Result
    when (result) {
        is InformerBottomSheetDialogFragment.Result.OnButtonClicked -> {
            viewModel.onPopupButtonClicked(result.informer, result.button, extraAnalyticParams)
        }
        is InformerBottomSheetDialogFragment.Result.OnClosed -> {
            viewModel.onPopupClosed(result.informer, result.area, extraAnalyticParams)
        }
    }
}

package ru.torbetra.foundation.feature.informers.presentation.model

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

import ru.torbetra.foundation.feature.informers.InformersFeatureOutput
import ru.torbetra.foundation.feature.informers.analytics.InformerAnalytics
import ru.torbetra.foundation.feature.informers.analytics.InformerExtraAnalyticParams
import ru.torbetra.foundation.feature.informers.analytics.InformerPopupClosingArea
import ru.torbetra.foundation.feature.informers.domain.model.Informer
import ru.torbetra.foundation.feature.informers.domain.model.InformerButton
import ru.torbetra.foundation.feature.informers.presentation.model.state.InformerBehaviorStateController
import ru.torbetra.foundation.feature.informers.presentation.model.state.InformerBehaviorViewState
import ru.torbetra.foundation.models.getNonEmptyOrNull

/**
 * Each handler logs analytics first, then updates behavior state, emits a UI effect or calls
 * outputHandler.
 */
internal class InformersViewModel @Inject constructor(
    private val analytics: InformerAnalytics,
    private val outputHandler: (InformersFeatureOutput) -> Unit,
    private val behaviorStateController: InformerBehaviorStateController
) : ViewModel() {

    /**
     * No replay and no buffer: emit suspends until current collectors take the effect, and an
     * effect emitted while nothing collects is dropped, not delivered later.
     */
    private val uiEffectMutableSharedFlow: MutableSharedFlow<InformersUiEffect> = MutableSharedFlow()

    private fun handleButtonClick(
        informer: Informer,
        button: InformerButton,
        extraAnalyticParams: InformerExtraAnalyticParams
    ) {
        // Launched because emit suspends; this branch, including the outputHandler calls, never
        // runs once viewModelScope is cancelled.
        viewModelScope.launch {
            when (val action = button.action) {
                is InformerButton.Action.OpenPopup -> {
                    // Popup opening is logged before emitting, so it is recorded even if no
                    // collector receives the effect.
                    analytics.onInformerPopupOpened(informer, extraAnalyticParams)
                    uiEffectMutableSharedFlow.emit(InformersUiEffect.OpenBottomSheet(informer, action.popup))
                }

                is InformerButton.Action.OpenDeeplink -> {
                    outputHandler(InformersFeatureOutput.OpenDeeplink(action.deeplink))
                }

                is InformerButton.Action.OpenUrl -> {
                    outputHandler(InformersFeatureOutput.OpenUrl(action.url))
                }
            }
        }
    }

    /**
     * Exposed as a read-only Flow so consumers cannot emit effects.
     */
    val uiEffectsFlow: Flow<InformersUiEffect>
        get() = uiEffectMutableSharedFlow

    val viewStateFlow: StateFlow<InformerBehaviorViewState>
        get() = behaviorStateController.viewStateFlow

    /**
     * User clicked button on the informer
     *
     * @param informer the informer
     * @param button clicked button
     * @param extraAnalyticParams informer's location analytics paramers
     * */
    fun onButtonClicked(
        informer: Informer,
        button: InformerButton,
        extraAnalyticParams: InformerExtraAnalyticParams
    ) {
        // The click is logged before handling, so it precedes any popup-opened event for the same
        // click.
        analytics.onInformerButtonClicked(informer, button, extraAnalyticParams)
        handleButtonClick(informer, button, extraAnalyticParams)
    }

    /**
     * User clicked "Close" button
     *
     * @param informer the informer
     * @param extraAnalyticParams informer's location analytics paramers
     * */
    fun onCloseInformerClicked(informer: Informer, extraAnalyticParams: InformerExtraAnalyticParams) {
        analytics.onInformerClosed(informer, extraAnalyticParams)
        // Behavior state is updated per product, taken from the analytics params.
        behaviorStateController.closeInformer(informer, extraAnalyticParams.product)
    }

    /**
     * User clicked "Collapse" button
     *
     * @param informer the informer
     * @param extraAnalyticParams informer's location analytics paramers
     * */
    fun onCollapseInformerClicked(informer: Informer, extraAnalyticParams: InformerExtraAnalyticParams) {
        analytics.onInformerCollapsed(informer, extraAnalyticParams)
        behaviorStateController.collapseInformer(informer, extraAnalyticParams.product)
    }

    /**
     * User clicked "Expand" button
     *
     * @param informer the informer
     * @param extraAnalyticParams informer's location analytics paramers
     * */
    fun onExpandInformerClicked(informer: Informer, extraAnalyticParams: InformerExtraAnalyticParams) {
        analytics.onInformerExpanded(informer, extraAnalyticParams)
        behaviorStateController.expandInformer(informer, extraAnalyticParams.product)
    }

    /**
     * @param url the link
     * @return url passed to the feature output, null if it is empty
     * */
    fun onInformerLinkClicked(url: String): String? {
        // When getNonEmptyOrNull yields null, outputHandler is not called and null is returned.
        return url.getNonEmptyOrNull()?.let { notNullUrl ->
            val output = InformersFeatureOutput.OpenUrl(notNullUrl)
            outputHandler(output)
            // Returns the value held by the output that was passed on, not the raw argument.
            output.value.value
        }
    }

    /**
     * User clicked button on the bottom sheet popup
     *
     * @param informer the informer
     * @param button clicked button
     * @param extraAnalyticParams informer's popup location analytics paramers
     * */
    fun onPopupButtonClicked(
        informer: Informer,
        button: InformerButton,
        extraAnalyticParams: InformerExtraAnalyticParams
    ) {
        analytics.onInformerPopupButtonClicked(informer, button, extraAnalyticParams)
        handleButtonClick(informer, button, extraAnalyticParams)
    }

    /**
     * User closed the bottom sheet popup
     *
     * @param informer the informer
     * @param area the popup closing area
     * @param extraAnalyticParams informer's popup location analytics paramers
     * */
    fun onPopupClosed(
        informer: Informer,
        area: InformerPopupClosingArea,
        extraAnalyticParams: InformerExtraAnalyticParams
    ) {
        // Only analytics here; closing the popup leaves the informer behavior state unchanged.
        analytics.onInformerPopupClosed(informer, area, extraAnalyticParams)
    }
}

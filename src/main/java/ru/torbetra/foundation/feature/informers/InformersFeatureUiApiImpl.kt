/*
 * Renders informers and reports their loading for callers of the informers UI API. The composable
 * passes the informer list, the analytics params and the injected view-model factory to
 * InformersContainer. trackInformersLoaded forwards each informer to InformerAnalytics. The
 * view-model key is not computed on the spot: it is wrapped in a remembered lambda that
 * InformersContainer calls when it needs the key.
 */
package ru.torbetra.foundation.feature.informers

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

import javax.inject.Inject

import kotlinx.collections.immutable.ImmutableList

import ru.torbetra.foundation.feature.informers.analytics.InformerAnalytics
import ru.torbetra.foundation.feature.informers.analytics.InformerExtraAnalyticParams
import ru.torbetra.foundation.feature.informers.domain.model.Informer
import ru.torbetra.foundation.feature.informers.presentation.model.InformersViewModel
import ru.torbetra.foundation.feature.informers.presentation.ui.informersViewModelKey
import ru.torbetra.foundation.feature.informers.presentation.ui.InformersContainer

internal class InformersFeatureUiApiImpl @Inject constructor(
    analytics: InformerAnalytics,
    viewModelFactory: () -> InformersViewModel,
) : InformersFeature.UiApi {

    private val analytics = analytics
    private val viewModelFactory = viewModelFactory

    @Composable
    override fun Informers(
        informers: ImmutableList<Informer>,
        extraAnalyticParams: InformerExtraAnalyticParams,
        modifier: Modifier,
        emptyContainerModifier: Modifier,
        informerModifier: Modifier,
    ) {
        // The lambda is remembered per informers and extraAnalyticParams pair. Recomposition with
        // equal inputs passes the same provider instance, and a change to either input creates a
        // new one that computes a new key.
        val requiredInformersViewModelKey = remember(informers, extraAnalyticParams) {
            { informersViewModelKey(informers, extraAnalyticParams) }
        }
        InformersContainer(
            informers = informers,
            extraAnalyticParams = extraAnalyticParams,
            viewModelFactory = viewModelFactory,
            viewModelKeyProvider = requiredInformersViewModelKey,
            modifier = modifier,
            contentModifier = emptyContainerModifier,
            innerModifier = informerModifier,
        )
    }

    override fun trackInformersLoaded(
        informers: Collection<Informer>,
        extraAnalyticParams: InformerExtraAnalyticParams
    ) {
        // Sends one loaded event per element in iteration order; an empty collection sends
        // nothing.
        informers.forEach {
            analytics.onInformerLoaded(
                informer = it,
                extraAnalyticParams = extraAnalyticParams
            )
        }
    }
}

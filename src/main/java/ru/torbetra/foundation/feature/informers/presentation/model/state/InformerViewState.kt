/*
 * Screen state for the informer list: either nothing loaded yet, or an immutable list of loaded
 * informers.
 */
package ru.torbetra.foundation.feature.informers.presentation.model.state

import kotlinx.collections.immutable.ImmutableList
import ru.torbetra.foundation.feature.informers.domain.model.Informer

internal sealed interface InformerViewState {
    object NotLoaded : InformerViewState

    data class Loaded(val informers: ImmutableList<Informer>) : InformerViewState
}

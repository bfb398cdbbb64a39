/*
 * Contract for tracking display behavior per informer and product: callers report close, collapse
 * and expand actions and observe the resulting state through a StateFlow.
 */
package ru.torbetra.foundation.feature.informers.presentation.model.state

import kotlinx.coroutines.flow.StateFlow
import ru.torbetra.foundation.feature.informers.domain.model.Informer
import ru.torbetra.foundation.models.NonEmptyString

internal interface InformerBehaviorStateController {
    val viewStateFlow: StateFlow<InformerBehaviorViewState>

    fun closeInformer(informer: Informer, product: NonEmptyString)
    fun collapseInformer(informer: Informer, product: NonEmptyString)
    fun expandInformer(informer: Informer, product: NonEmptyString)
}

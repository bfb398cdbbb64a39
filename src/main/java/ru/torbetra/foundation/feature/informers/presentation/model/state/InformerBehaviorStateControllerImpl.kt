/*
 * Keeps informer behavior state in memory as one process-wide StateFlow. Each of the three actions
 * maps to one Behavior value and goes through update, which stores it under the key made of the
 * informer id and the product.
 */
package ru.torbetra.foundation.feature.informers.presentation.model.state

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import ru.torbetra.foundation.feature.informers.domain.model.Informer
import ru.torbetra.foundation.models.NonEmptyString

/**
 * Being an object, every caller reads and writes the same state.
 */
internal object InformerBehaviorStateControllerImpl : InformerBehaviorStateController {

    private val mutableViewStateFlow: MutableStateFlow<InformerBehaviorViewState> =
        MutableStateFlow(
            InformerBehaviorViewState(
                emptyMap()
            )
        )

    override fun closeInformer(informer: Informer, product: NonEmptyString) {
        update(informer.id, product, InformerBehaviorViewState.Behavior.Closeable(true))
    }

    override fun collapseInformer(informer: Informer, product: NonEmptyString) {
        update(informer.id, product, InformerBehaviorViewState.Behavior.Expandable(false))
    }

    override fun expandInformer(informer: Informer, product: NonEmptyString) {
        update(informer.id, product, InformerBehaviorViewState.Behavior.Expandable(true))
    }

    override val viewStateFlow: StateFlow<InformerBehaviorViewState>
        get() = mutableViewStateFlow.asStateFlow()

    private fun update(informerId: String, product: NonEmptyString, behavior: InformerBehaviorViewState.Behavior) {
        mutableViewStateFlow.update {
            // Map plus returns a new map and replaces any existing entry for the key, so a pair
            // keeps only its latest behavior, even one of another kind.
            it.copy(behaviorStates = it.behaviorStates + ((informerId to product) to behavior))
        }
    }
}

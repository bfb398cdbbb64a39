/*
 * Immutable snapshot of recorded behaviors that answers whether an informer is closed or expanded
 * for a product. Each query first checks the informer's own declared behavior, then looks up the
 * stored entry of the matching kind.
 */
package ru.torbetra.foundation.feature.informers.presentation.model.state

import ru.torbetra.foundation.feature.informers.domain.model.Informer
import ru.torbetra.foundation.models.NonEmptyString

internal data class InformerBehaviorViewState(
    val behaviorStates: Map<Pair<String, NonEmptyString>, Behavior>
) {
    sealed interface Behavior {
        @JvmInline
        value class Closeable(val isClosed: Boolean) : Behavior

        @JvmInline
        value class Expandable(val isExpanded: Boolean) : Behavior
    }

    // Stored behavior of the given kind, or null when absent or of another kind
    private inline fun <reified T : Behavior> getAs(informer: Informer, product: NonEmptyString): T? =
        behaviorStates[informer.id to product] as? T

    fun isClosed(informer: Informer, product: NonEmptyString): Boolean {
        // Only closeable informers can read as closed; with no stored entry they stay open.
        if (informer.behavior != Informer.Behavior.CLOSEABLE) return false

        val closeable = getAs<Behavior.Closeable>(informer, product)
        return closeable?.isClosed ?: false
    }

    fun isExpanded(informer: Informer, product: NonEmptyString): Boolean {
        // Without a stored Expandable entry, the informer's own isExpanded is the default.
        if (informer.behavior != Informer.Behavior.EXPANDABLE) return informer.isExpanded

        val expandable = getAs<Behavior.Expandable>(informer, product)
        return expandable?.isExpanded ?: informer.isExpanded
    }
}

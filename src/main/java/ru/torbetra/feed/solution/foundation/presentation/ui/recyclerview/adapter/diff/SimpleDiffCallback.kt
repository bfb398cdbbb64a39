/*
 * Routes DiffUtil's three callbacks to comparators registered for each item subtype. A subclass
 * calls addDiffingParams once per subtype R. That call stores a runtime type check paired with
 * each of the three lambdas, one entry in each of three sets. Each callback then uses the first
 * pair whose check accepts both the old and the new item. Pairs of different or unregistered types
 * are never the same item and never equal, and their payload is null.
 */
package ru.torbetra.feed.solution.foundation.presentation.ui.recyclerview.adapter.diff

import androidx.recyclerview.widget.DiffUtil
import ru.torbetra.foundation.presentation.model.ListItem

/**
 * Дифф-колбэк для списков [ListItem] с различными типами элементов [T].
 * Правила сравнения регистрируются для каждого подтипа через [addDiffingParams].
 */
public abstract class SimpleDiffCallback<T : ListItem> : DiffUtil.ItemCallback<T>() {

    /**
     * mutableSetOf keeps insertion order, so if two checks overlap (a subtype and its parent both
     * registered), the one added first wins.
     */
    protected val payloadProviders = mutableSetOf<Pair<(T) -> Boolean, (T, T) -> Any?>>()
    protected val itemComparators = mutableSetOf<Pair<(T) -> Boolean, (T, T) -> Boolean>>()
    protected val contentComparators = mutableSetOf<Pair<(T) -> Boolean, (T, T) -> Boolean>>()

    /**
     * Example: if both items are a registered type A, A's comparator decides. If the old item is A
     * and the new one is B, no pair matches both, so the result is false.
     */
    final override fun areItemsTheSame(oldItem: T, newItem: T): Boolean {
        return findForItemType(itemComparators, oldItem, newItem)?.invoke(oldItem, newItem)
            ?: false
    }

    final override fun areContentsTheSame(oldItem: T, newItem: T): Boolean {
        return findForItemType(contentComparators, oldItem, newItem)?.invoke(oldItem, newItem)
            ?: false
    }

    final override fun getChangePayload(oldItem: T, newItem: T): Any? {
        return findForItemType(payloadProviders, oldItem, newItem)?.invoke(oldItem, newItem)
    }

    protected inline fun <reified R : T> addDiffingParams(
        noinline areItemsTheSame: ((R, R) -> Boolean),
        noinline areContentsTheSame: ((R, R) -> Boolean),
        noinline changePayload: ((R, R) -> Any?) = stubPayload<R>()
    ) {
        // Reified R makes this a real runtime check. The unchecked casts below hold because each
        // lambda is only invoked after this check has passed for both arguments.
        val itemPredicate: (T) -> Boolean = { it is R }
        @Suppress("UNCHECKED_CAST")
        itemComparators.add(itemPredicate to (areItemsTheSame as Function2<T, T, Boolean>))
        @Suppress("UNCHECKED_CAST")
        contentComparators.add(itemPredicate to (areContentsTheSame as Function2<T, T, Boolean>))
        @Suppress("UNCHECKED_CAST")
        payloadProviders.add(itemPredicate to (changePayload as Function2<T, T, Any?>))
    }

    /**
     * Payload по умолчанию: всегда возвращает true.
     */
    protected inline fun <reified R : T> stubPayload(): (R, R) -> Any? = { _: R, _: R -> true }

    /**
     * Comparison helper that treats any two R items as matching.
     */
    protected inline fun <reified R : T> alwaysTrue(): (R, R) -> Boolean = { _: R, _: R -> true }

    private inline fun <FUNC_RES> findForItemType(
        pairs: Set<Pair<(T) -> Boolean, (T, T) -> FUNC_RES>>,
        oldItem: T,
        newItem: T
    ): ((T, T) -> FUNC_RES)? {
        // Both items must pass the same check, so a pair of mixed types finds nothing and returns
        // null.
        return pairs.find { it.first(oldItem) && it.first(newItem) }?.second
    }

}

package ru.torbetra.foundation.presentation.ui.recyclerview.adapter.diff

import androidx.recyclerview.widget.DiffUtil
import ru.torbetra.foundation.presentation.model.ListItem

/**
 * DiffUtil.ItemCallback with simple logic:
 * you add comparators and other logic in addDiffingParams and then just use it
 * */
@Suppress("UNUSED")
abstract class SimpleDiffCallback<T : ListItem> : DiffUtil.ItemCallback<T>() {

    /**
     * Each addDiffingParams call adds new lambda instances, so repeated registrations are all
     * kept. Sets keep insertion order, and the earliest match wins.
     */
    protected val payloadProviders = mutableSetOf<Pair<(T) -> Boolean, (T, T) -> Any>>()
    protected val itemComparators = mutableSetOf<Pair<(T) -> Boolean, (T, T) -> Boolean>>()
    protected val contentComparators = mutableSetOf<Pair<(T) -> Boolean, (T, T) -> Boolean>>()

    /**
     * A comparator applies only if its predicate accepts both items. Register specific types
     * before broader ones such as ListItem, or the broad entry shadows them.
     */
    private fun <FUNC_RES> findForItemType(
        comparators: Set<Pair<(T) -> Boolean, (T, T) -> FUNC_RES>>,
        oldItem: T,
        newItem: T
    ) =
        comparators.firstOrNull { it.first(oldItem) && it.first(newItem) }?.second

    /**
     * Here you add comparators for ListItems
     * areItemsTheSame - for identify same items
     * areContentsTheSame - for find changes and rebind
     * changePayload - for partial rebind
     *
     * please, make shure, that you cast all params in areItemsTheSame to the same type
     *
     * Example:
     * if you have UrlListItem and TextListItem in your adapter and they both can be identify only by id,
     * you can use the alwaysTrue function
     * like this:
     *
     * addDiffingParams<ListItem>(
     *      { oldItem, newItem -> oldItem.id == newItem.id },
     *      ::areContentsTheSame,
     *      alwaysTrue()
     *  )
     */
    protected inline fun <reified R : T> addDiffingParams(
        noinline areItemsTheSame: (R, R) -> Boolean,
        noinline areContentsTheSame: (R, R) -> Boolean,
        noinline changePayload: (R, R) -> Any = stubPayload()
    ) {
        // the comparators apply only to items of type R
        val function: (T) -> Boolean = { item -> item is R }
        // These erased casts hold because each lambda is only invoked after its predicate has
        // confirmed that both items are R.
        @Suppress("UNCHECKED_CAST")
        itemComparators.add(function to (areItemsTheSame as (T, T) -> Boolean))
        @Suppress("UNCHECKED_CAST")
        contentComparators.add(function to (areContentsTheSame as (T, T) -> Boolean))
        @Suppress("UNCHECKED_CAST")
        payloadProviders.add(function to (changePayload as (T, T) -> Any))
    }

    /**
     * Ignores both arguments. Used as stubPayload, it makes the payload the Boolean true.
     */
    protected inline fun <reified R: T> alwaysTrue() = { _ : R, _ : R -> true }

    protected inline fun <reified R: T> stubPayload(): (R, R) -> Any = alwaysTrue<R>()

    /**
     * Without a matching comparator, contents count as changed.
     */
    override fun areContentsTheSame(oldItem: T, newItem: T) =
        findForItemType(contentComparators, oldItem, newItem)
            ?.invoke(oldItem, newItem) ?: false

    /**
     * Without a matching comparator, items count as different, so DiffUtil removes and inserts
     * them.
     */
    override fun areItemsTheSame(oldItem: T, newItem: T): Boolean =
        findForItemType(itemComparators, oldItem, newItem)
            ?.invoke(oldItem, newItem) ?: false

    /**
     * Null, meaning no payload, is returned only when no provider matches. The default provider
     * returns true.
     */
    override fun getChangePayload(oldItem: T, newItem: T): Any? {
        return findForItemType(payloadProviders, oldItem, newItem)
            ?.invoke(oldItem, newItem)
    }
}

/*
 * Turns an item-based key function into an index-based one over a fixed list.
 */
package ru.torbetra.new_suggest.presentation.ui.compose

class RouteItemKey(
    private val key: (Any?) -> Any,
    private val items: List<Any?>,
) : Function1<Int, Any> {
    override fun invoke(index: Int) = key(items[index])
}

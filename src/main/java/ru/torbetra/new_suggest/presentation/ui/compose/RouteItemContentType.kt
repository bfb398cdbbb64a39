/*
 * Turns an item-based content-type function into an index-based one by looking up that list item.
 */
package ru.torbetra.new_suggest.presentation.ui.compose

class RouteItemContentType(
    private val contentType: (Any?) -> Any?,
    private val items: List<Any?>,
) : Function1<Int, Any?> {
    override fun invoke(index: Int) = contentType(items[index])
}

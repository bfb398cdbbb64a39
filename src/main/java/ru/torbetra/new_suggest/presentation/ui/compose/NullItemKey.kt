/*
 * Key function that maps any item to null, giving no key.
 */
package ru.torbetra.new_suggest.presentation.ui.compose

object NullItemKey : Function1<Any?, Any?> {
    override fun invoke(item: Any?) = null
}

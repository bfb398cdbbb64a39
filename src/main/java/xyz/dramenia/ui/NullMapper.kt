/*
 * Single mapper function that ignores its argument and always returns null.
 */
package xyz.dramenia.ui

internal object NullMapper : ((Any?) -> Any?) {
    override fun invoke(p1: Any?): Any? = null
}

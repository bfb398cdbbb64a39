/*
 * A String callback whose invoke ignores its argument and returns without effect.
 */
package xyz.dramenia.ui

internal object EmptyStringConsumer : (String) -> Unit {
    override fun invoke(it: String) {
        //do nothing
    }
}

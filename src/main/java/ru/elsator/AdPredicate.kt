/*
 * Function object that returns true only for VideoPlayerView instances, and false for null.
 */
package ru.elsator

internal object AdPredicate : (Any?) -> Boolean {
    override fun invoke(it: Any?): Boolean {
        return it is VideoPlayerView
    }
}

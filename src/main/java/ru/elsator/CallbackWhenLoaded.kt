/*
 * Hands the holder's current player view to the callback, and does nothing while that view is
 * null.
 */
package ru.elsator

internal class CallbackWhenLoaded(
    private val holder: InstreamAdImpl,
    private val callback: (VideoPlayerView) -> Unit
) : () -> Unit {

    override fun invoke() {
        holder.playerView?.let {
            callback.invoke(it)
        }
    }
}

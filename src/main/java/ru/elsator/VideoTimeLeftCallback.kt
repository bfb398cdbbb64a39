/*
 * Reports the current ad's remaining time to the listener in seconds, so 2500 ms becomes 2.5.
 */
package ru.elsator

internal class VideoTimeLeftCallback(private val owner: InstreamAdImpl) : Function1<Long, Unit> {
    override fun invoke(timeLeftMillis: Long) {
        owner.currentAd?.let {
            owner.listener?.onVideoAdTimeLeftChange(it, timeLeftMillis.toFloat() / 1000f)
        }
    }
}

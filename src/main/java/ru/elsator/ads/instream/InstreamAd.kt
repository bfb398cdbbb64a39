/*
 * Controls a loaded instream ad: attach it to a container, start, stop or skip playback, set
 * volume, and receive progress through the playback listener.
 */
package ru.elsator.ads.instream

import android.view.ViewGroup

interface InstreamAd {
    fun start()

    fun stop()

    fun skip()

    fun handleClick()

    fun attachPlayerView(container: ViewGroup)

    fun setVolume(volume: Float)

    val videoCount: Int

    fun customize(block: (CustomPlayer.() -> Unit))

    fun setInstreamAdPlaybackListener(listener: InstreamAdPlaybackListener?)
}

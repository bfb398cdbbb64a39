/*
 * Sets an instream ad's volume, first creating its AdPlaybackController if none exists, with
 * tracking limited to MUTE and UNMUTE.
 */
package ru.elsator

import android.util.Log

internal class SetVolumeAction(private val host: InstreamAdImpl, private val volume: Float) :
        () -> Unit {

    override fun invoke() {
        // The player is created even when the requested volume is out of range.
        if (host.player == null) {
            host.player = AdPlaybackController(
                InstreamPlayerListener(host),
            )
                .apply {
                    onTick = VideoTimeLeftCallback(host)
                    allowedStates = listOf(
                        EventStage.MUTE,
                        EventStage.UNMUTE
                    )
                }
        }

        // The range is inclusive: 0f and 1f are applied, while 1.5f is only logged.
        if (volume < 0f || volume > 1f) {
            AdLogger.log(Log.INFO, "Volume should be between 0f and 1f", null)
        } else {
            host.player?.setVolume(volume)
        }
    }
}

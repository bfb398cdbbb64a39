/*
 * Playback callback: it plays the owner's next ad only if the player is in STATE_ENDED. A null
 * player does nothing.
 */
package ru.elsator

import androidx.media3.common.Player

internal class OnPlaybackEndedAction(private val owner: InstreamAdImpl) : (Any?) -> Unit {
    override fun invoke(playbackEnded: Any?) {
        playbackEnded as Boolean
        if (owner.player?.player?.playbackState == Player.STATE_ENDED) {
            this.owner.playNextAd()
        }
    }
}

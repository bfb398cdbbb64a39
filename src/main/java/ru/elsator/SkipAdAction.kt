/*
 * Handles a skip of the current instream video ad. It reports a skip made before the skip offset
 * as an error, tracks the skip, then pauses the player and clears its media items.
 */
package ru.elsator

internal class SkipAdAction(private val playerState: InstreamAdImpl) : Function0<Unit> {
    override fun invoke() {
        val ad = playerState.currentAd ?: return
        val skipOffset = ad.skipOffset

        // Текущее время в секундах
        val videoTimePosition = (playerState.player?.getPosition() ?: 0L) / 1000f

        // Если текущее время меньше чем skip offset
        if (skipOffset > videoTimePosition) {
            playerState.listener?.onVideoAdError(ad, "Skip error. You should close this ad after: $skipOffset, now: $videoTimePosition")
        }

        // The skip is tracked and playback stopped even after an error; at 4500 ms with offset 5,
        // 4.5 < 5 reports the error and the flag is false, and equal values also give false.
        Analytics.trackEvent(
            SkipVideoEvent(ad.info.adId, skipOffset < videoTimePosition, playerState.firstAdSlot)
        )

        playerState.player?.let { player ->
            player.player?.pause()
            player.player?.clearMediaItems()
        }
    }
}

/*
 * Maps the player's visibility to pause and resume. The listener is told about the current ad
 * before the player itself is paused or resumed.
 */
package ru.elsator

internal class PlayerVisibilityHandler(private val presenter: InstreamAdImpl) : Function1<Boolean, Unit> {
    override fun invoke(isVisible: Boolean) {
        if (isVisible) {
            // With no current ad, only the player is resumed and the listener hears nothing.
            presenter.currentAd?.let { ad ->
                presenter.listener?.onVideoAdResumed(ad)
            }
            presenter.player?.resume()
        } else {
            presenter.currentAd?.let { ad ->
                presenter.listener?.onVideoAdPaused(ad)
            }
            presenter.player?.pause()
        }
    }
}

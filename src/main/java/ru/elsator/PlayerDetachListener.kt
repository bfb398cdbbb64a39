package ru.elsator

import android.view.View

internal class PlayerDetachListener(
    private val player: VideoPlayerView,
    private val presenter: InstreamAdImpl
) : View.OnAttachStateChangeListener {

    override fun onViewAttachedToWindow(view: View) {
        // NOP
    }

    override fun onViewDetachedFromWindow(view: View) {
        // Removes itself first, so this teardown runs once.
        player.removeOnAttachStateChangeListener(this)
        presenter.infoDialog?.dismiss()
        presenter.infoDialog = null
        presenter.playerView = null
        presenter.pendingAds.clear()
        presenter.player?.stop(true)
        presenter.player = null
        presenter.currentAd = null
        presenter.listener?.onComplete()
        // adIds, videoCount and firstAdSlot are not reset above, so the event reports the
        // totals as they stand.
        Analytics.trackEvent(
            InstreamEndEvent(presenter.adIds, presenter.videoCount, presenter.firstAdSlot))
    }
}

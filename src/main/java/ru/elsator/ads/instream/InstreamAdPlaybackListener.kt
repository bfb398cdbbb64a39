package ru.elsator.ads.instream

import ru.elsator.ads.error.AdException

interface InstreamAdPlaybackListener {
    fun onStarted()
    fun onComplete()
    /**
     * Playback failures arrive as AdException, while load failures use AdError.
     */
    fun onFailed(adException: AdException)

    fun onVideoAdStarted(video: VideoAd)
    fun onVideoAdError(video: VideoAd, error: String)

    fun onVideoAdImpression(video: VideoAd)
    fun onVideoAdClicked(video: VideoAd)

    /**
     * timeLeft is a Float, like VideoAd.duration and skipOffset.
     */
    fun onVideoAdTimeLeftChange(video: VideoAd, timeLeft: Float)
    fun onVideoAdPaused(video: VideoAd)
    fun onVideoAdResumed(video: VideoAd)

    fun onVideoAdCompleted(video: VideoAd)

    /**
     * The played and total milliseconds of the current ad, as it plays; returning true turns the
     * action button into the skip button at once (where the ad may be skipped).
     */
    fun onVideoTimeUpdated(current: Int, total: Int): Boolean = false
}

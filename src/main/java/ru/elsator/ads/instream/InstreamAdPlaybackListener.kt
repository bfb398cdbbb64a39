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
}

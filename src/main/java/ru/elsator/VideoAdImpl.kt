package ru.elsator

import ru.elsator.ads.instream.VideoAd

/**
 * Tracking info and events come from video. Duration, skip offset and size stay mutable.
 */
internal class VideoAdImpl(
    val video: NativeAdData,
    override var duration: Float,
    override var skipOffset: Float,
    override val domain: String?,
    override val title: String,
    override val description: String,
    override var width: Int,
    override var height: Int,
) : TrackedBaseAd(video.info as ElsatorAdData, video.events), VideoAd {
    /** A VAST ad may be skipped (its action button become a skip button) only when it gives a skip offset. */
    val canHide: Boolean
        get() = video.skipOffset != null

    val afterSkippableTracker = AfterSkippableTracker(this)
}

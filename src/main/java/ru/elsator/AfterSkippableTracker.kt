package ru.elsator

/**
 * Whether a video ad may be skipped yet: from its skip offset on (seconds, e.g. 5f at 5000 ms
 * played), or once the player unlocks the skip button; it stays so for the rest of the ad.
 */
internal class AfterSkippableTracker(private val ad: VideoAdImpl) {
    var canSkip = false
        private set

    fun unlockSkipBtn(adIds: List<String>, videoCount: Int, firstAdSlot: Int) {
        canSkip = true
    }

    /** current and total are the played and whole milliseconds of the ad. */
    fun updateVideoState(adIds: List<String>, videoCount: Int, firstAdSlot: Int, current: Int, total: Int) {
        if (current >= ad.skipOffset * 1000) canSkip = true
    }
}

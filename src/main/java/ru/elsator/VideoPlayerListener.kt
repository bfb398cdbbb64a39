package ru.elsator

/**
 * The instream player's own callbacks, beside its [PlayerListener]: [AdPlaybackController]'s
 * progress ticks reach [onTimeUpdated] in milliseconds and its five checkpoints reach [onProgress]
 * as percentages (0, 25, 50, 75, 100).
 */
internal interface VideoPlayerListener {
    fun onTimeUpdated(current: Int, total: Int)

    fun onProgress(perc: Int, current: Int, total: Int)

    fun onCompleted()

    fun onPrepared()

    fun onVolumeChanged(volume: Float)

    fun onUnmuted()

    fun onStopped()

    fun onProgressReached(perc: Int, current: Int, total: Int): Boolean

    fun onTrackError(type: String, size: Int)

    fun onTrackEvent(type: String)

    fun onTrackFullError(type: String, errorSet: Set<Int>)
}

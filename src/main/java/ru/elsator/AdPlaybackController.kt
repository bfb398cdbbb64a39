package ru.elsator

import android.content.Context
import android.view.SurfaceView
import androidx.annotation.OptIn
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.common.util.UnstableApi
import androidx.media3.datasource.DefaultDataSource
import androidx.media3.datasource.cache.Cache
import androidx.media3.datasource.cache.CacheDataSource
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory
import java.util.Timer

/**
 * Plays one ad video with ExoPlayer, reading through the SDK's media cache, and reports playback to
 * [listener]. [PlayerEventListener] drives the progress timer, the stage checkpoints and the
 * loading timeout kept here.
 */
@OptIn(UnstableApi::class)
internal class AdPlaybackController(val listener: PlayerListener) {
    var player: ExoPlayer? = null
    var videoView: VideoPlayerView? = null
    var info: AdInfo? = null
    val urls = mutableListOf<String>()
    var isStarted = false
    var progressTimer: Timer? = null
    var checkpoints: MutableList<Pair<EventStage, Long>>? = null
    /** Stages that reach the listener; the others are only consumed. */
    var allowedStates: List<EventStage> = EventStage.entries
    /** Receives the remaining play time in milliseconds once a second. */
    var onTick: ((Long) -> Unit)? = null
    var loadingTimeout: Countdown? = null
    /** The player's repeat mode, e.g. [Player.REPEAT_MODE_ONE] for looping ads. */
    var mode: Int = Player.REPEAT_MODE_OFF
    /** Ads start muted; 1f is full volume. */
    var volume: Float = 0f
        private set

    fun attachView(view: VideoPlayerView) {
        videoView = view
        player?.setVideoSurfaceView(view.findViewById<SurfaceView>(R.id.surfaceView))
    }

    fun prepare(info: AdInfo?, url: String, position: Long?) {
        this.info = info
        urls.add(url)
        val exoPlayer = player ?: createPlayer().also { player = it }
        exoPlayer.repeatMode = mode
        exoPlayer.volume = volume
        videoView?.let { exoPlayer.setVideoSurfaceView(it.findViewById<SurfaceView>(R.id.surfaceView)) }
        exoPlayer.setMediaItem(MediaItem.fromUri(url))
        position?.let { exoPlayer.seekTo(it) }
        exoPlayer.prepare()
    }

    fun play() {
        player?.play()
    }

    fun play(info: AdInfo?, url: String, position: Long?) {
        prepare(info, url, position)
        play()
    }

    fun resume() {
        player?.play()
    }

    fun pause() {
        player?.pause()
    }

    fun onShown() = resume()

    fun onHidden() = pause()

    /** Stops playback; with [release] the player is released as well. */
    fun stop(release: Boolean = false) {
        player?.stop()
        if (release) release(false)
    }

    /** Frees the player and the timers; after an [error] no further stage is reported. */
    fun release(error: Boolean) {
        if (error) checkpoints?.clear()
        progressTimer?.cancel()
        progressTimer = null
        loadingTimeout?.stop()
        loadingTimeout = null
        player?.release()
        player = null
        videoView = null
    }

    fun getDuration(): Long = player?.duration?.takeIf { it > 0 } ?: 0L

    fun getPosition(): Long = player?.currentPosition ?: 0L

    fun setVolume(value: Float) {
        val changed = value != volume
        volume = value
        player?.volume = value
        if (changed) changeState(if (value == 0f) EventStage.MUTE else EventStage.UNMUTE)
    }

    fun changeState(stage: EventStage) {
        if (stage in allowedStates) listener.onStateChanged(stage)
    }

    private fun createPlayer(): ExoPlayer {
        val context = AdsSdkInitializer.getSdk().getProperty(Context::class)
        val cache = AdsSdkInitializer.getSdk().getProperty(Cache::class)
        val dataSource = CacheDataSource.Factory()
            .setCache(cache)
            .setUpstreamDataSourceFactory(DefaultDataSource.Factory(context))
        return ExoPlayer.Builder(context)
            .setMediaSourceFactory(DefaultMediaSourceFactory(dataSource))
            .build()
            .also { it.addListener(PlayerEventListener(this, it)) }
    }
}

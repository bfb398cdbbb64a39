/*
 * Reacts to ExoPlayer callbacks by updating state shared through AdPlaybackController: the start
 * flag, progress timer, checkpoints, loading timeout and buffering indicator. The first play
 * reports the video size, builds checkpoints from the duration and starts a 100 ms timer that
 * posts ticks to the main thread. Leaving the playing state cancels the timer. Buffering and
 * errors arm at most one 5000 ms Countdown ending in PlayerErrorAction unless READY or ENDED stops
 * it.
 */
package ru.elsator

import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.media3.common.MediaItem
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.common.VideoSize
import androidx.media3.exoplayer.ExoPlayer
import java.util.Timer
import kotlin.jvm.internal.Ref

/** Слушатель изменений состояния плеера */
internal class PlayerEventListener(
    private val container: AdPlaybackController,
    private val player: ExoPlayer
) : Player.Listener {

    // Проигрывание / пауза для таймера прогресса
    override fun onIsPlayingChanged(isPlaying: Boolean) {
        super.onIsPlayingChanged(isPlaying)

        // isStarted goes back to false only on ENDED, so onProgress with the width and height runs
        // once per playthrough, not on every resume.
        if (container.isStarted == false && isPlaying == true) {
            container.isStarted = true
            container.listener.onProgress(player.getVideoSize().width, player.getVideoSize().height)
        }
        // A timer is made only when none is stored, so timers never run in parallel; checkpoints
        // are built only while null, so they survive pause and resume.
        if (isPlaying == true) {
            // Проверить, чтобы не создавать много таймеров
            container.progressTimer ?: kotlin.run {
                // Обновление времени воспроизведения по таймеру
                // Если чекпоинты уже заданы - не трогаем
                container.checkpoints ?: kotlin.run {
                    container.player?.run {
                        // For a 20000 ms video the checkpoints are 0, 5000, 10000, 15000 and 19000
                        // ms, so COMPLETE comes one second before the end.
                        val videoDuration = duration
                        container.checkpoints = mutableListOf(
                            EventStage.START to 0L,
                            EventStage.FIRST_QUARTILE to (videoDuration * 0.25).toLong(),
                            EventStage.MIDPOINT to (videoDuration * 0.5).toLong(),
                            EventStage.THIRD_QUARTILE to (videoDuration * 0.75).toLong(),
                            EventStage.COMPLETE to videoDuration - 1000
                        )
                    }
                }
                // Starts at -1 for each new timer and is shared with every tick through the
                // IntRef.
                val progressTimerValue = Ref.IntRef()
                progressTimerValue.element = -1
                // Timer tasks run off the main thread, so ticks are posted through this
                // main-looper handler.
                val handler = Handler(Looper.getMainLooper())
                val timer = Timer()
                container.progressTimer = timer
                // Обновлять прогресс каждые 100 мс
                timer.scheduleAtFixedRate(ProgressTimerTask(handler, container, progressTimerValue), 0L, 100L)
            }
        } else {
            // Pause, end or any other non-playing state drops the timer so the next play creates a
            // new one.
            container.progressTimer?.cancel()
            container.progressTimer = null
        }
    }

    override fun onMediaItemTransition(mediaItem: MediaItem?, reason: Int) {
        super.onMediaItemTransition(mediaItem, reason)
        // On a repeat the tick callback gets 0, but only while a progress timer exists.
        if (reason == Player.MEDIA_ITEM_TRANSITION_REASON_REPEAT) {
            // При повторе ролика прогресс сбрасывается в начало
            container.progressTimer?.run {
                container.onTick?.invoke(0L)
            }
        }
    }

    override fun onPlaybackStateChanged(playbackState: Int) {
        super.onPlaybackStateChanged(playbackState)
        when (playbackState) {
            Player.STATE_BUFFERING -> {
                val playerException = PlaybackException("Loading timeout", null, PlaybackException.ERROR_CODE_TIMEOUT)
                // isStarted is captured when the countdown is created; while one runs, further
                // buffering reuses it.
                container.loadingTimeout ?: kotlin.run {
                    val countdown = Countdown(
                        TIMEOUT,
                        PlayerErrorAction(container, playerException, container.isStarted)
                    )
                    container.loadingTimeout = countdown
                    countdown.start()
                }
                container.videoView?.run {
                    findViewById<View>(R.id.bufferingView).visibility = View.VISIBLE
                }
            }
            Player.STATE_READY -> {
                // Плеер смог загрузить данные
                container.loadingTimeout?.run {
                    stop()
                    container.loadingTimeout = null
                }
                container.videoView?.run {
                    findViewById<View>(R.id.bufferingView).visibility = View.GONE
                }
            }
            Player.STATE_ENDED -> {
                // Воспроизведение завершено
                container.isStarted = false
                container.loadingTimeout?.run {
                    stop()
                    container.loadingTimeout = null
                }
                // Скрыть индикатор буферизации
                container.videoView?.run {
                    findViewById<View>(R.id.bufferingView).visibility = View.GONE
                }
                container.player?.clearMediaItems()
                container.listener.onPlaybackEnded()
            }
            else -> {}
        }
    }

    override fun onPlayerError(error: PlaybackException) {
        // Retries from the current position; if READY or ENDED does not stop the countdown within
        // 5000 ms, this error is reported. Without a player nothing is retried.
        container.player?.run {
            seekTo(currentPosition)
            prepare()
            container.loadingTimeout ?: kotlin.run {
                val countdown = Countdown(
                    TIMEOUT,
                    PlayerErrorAction(container, error, container.isStarted)
                )
                container.loadingTimeout = countdown
                countdown.start()
            }
        }
    }

    override fun onVideoSizeChanged(videoSize: VideoSize) {
        super.onVideoSizeChanged(videoSize)
        container.videoView?.run {
            val width = videoSize.width.toFloat()
            // Example: 1920x1080 gives about 1.78. Zero width gives 0 and 0x0 gives NaN, both
            // skipped; layout is redone only when the ratio changes.
            val ratio = width / videoSize.height
            if (ratio != 0f && !ratio.isNaN() && aspectRation != ratio) {
                aspectRation = ratio
                requestLayout()
            }
        }
    }

    companion object {
        /** Максимальное время простоя плеера (в мс) */
        private const val TIMEOUT = 5000L
    }
}

/*
 * Receives player errors, progress with duration, playback end and stage changes.
 */
package ru.elsator;

import androidx.media3.common.PlaybackException;

public interface PlayerListener {

    void onPlayerError(PlaybackException playbackException);

    void onProgress(int progress, int duration);

    void onPlaybackEnded();

    void onStateChanged(EventStage eventStage);
}

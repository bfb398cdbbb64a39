/*
 * Implements the analytics contract without any network sending. Tracks are mapped and saved
 * through the repository on the task executor, and the auth token is written to key-value storage.
 * Configuration and session finishing are accepted and ignored, and sendUserInfo throws on every
 * call.
 */
package ru.torbetra.analytics.impl.userway.domain;

import javax.inject.Inject;
import javax.inject.Singleton;

import ru.torbetra.analytics.impl.userway.Logger;
import ru.torbetra.analytics.impl.userway.domain.executor.task.FailureTask;
import ru.torbetra.analytics.impl.userway.domain.executor.task.TaskExecutor;
import ru.torbetra.analytics.impl.userway.model.mapper.TrackMapper;
import ru.torbetra.analytics.impl.userway.model.memory.configuration.Configuration;
import ru.torbetra.analytics.impl.userway.model.memory.track.Track;
import ru.torbetra.analytics.impl.userway.model.persistence.storage.KeyValueStorage;
import ru.torbetra.analytics.impl.userway.model.persistence.track.TrackRepository;

@Singleton
public class OfflineAnalyticsInteractor implements AnalyticInteractor {

    private final TrackRepository trackRepository;
    private final TaskExecutor taskExecutor;
    private final TrackMapper trackMapper;
    private final KeyValueStorage keyValueStorage;

    @Inject
    public OfflineAnalyticsInteractor(
            TrackRepository trackRepository,
            TaskExecutor taskExecutor,
            TrackMapper trackMapper,
            KeyValueStorage keyValueStorage
    ) {
        this.trackRepository = trackRepository;
        this.taskExecutor = taskExecutor;
        this.trackMapper = trackMapper;
        this.keyValueStorage = keyValueStorage;
    }

    @Override
    public void provideTrack(final Track track) {
        // Saving runs on the executor rather than on the caller's thread; a failure in mapping or
        // saving reaches onError and is only logged, with no retry.
        taskExecutor.applyTask(new FailureTask() {

            @Override
            public void execute() {
                trackRepository.putTrack(trackMapper.map(track));
            }

            @Override
            public void onError(Throwable error) {
                Logger.INSTANCE.logError("OfflineAnalyticsInteractor provideTrack", error);
            }
        });
    }

    @Override
    public void provideConfiguration(final Configuration configuration) {
    }

    @Override
    public void updateAuthToken(String token) {
        // Uses the same storage key as OnlineAnalyticsInteractor, so both variants write the token
        // to one place.
        keyValueStorage.putString("last_actual_tutuid_access_token", token);
    }

    @Override
    public void sendUserInfo() {
        // Throws on every call, so callers must not request user info from this variant.
        throw new IllegalStateException("Method sendUserInfo not implements");
    }

    @Override
    public void finishSession() {
    }
}

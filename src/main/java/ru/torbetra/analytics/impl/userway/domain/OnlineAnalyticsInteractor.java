/*
 * Sends analytics tracks and device info to the server when online, and saves the work as typed
 * records to replay later when offline. provideConfiguration must run first: it sets the shared
 * configuration field, schedules the upload timer and starts replaying saved works, and
 * provideTrack and sendUserInfo throw until it has run. Public calls hand their work to the task
 * executor. Tracks are saved first and then uploaded in packages by runUploadLoop and
 * uploadPackageBy, whose failures flow into handleTrackUploadError and scheduleRetryUploadPackage.
 * Connection errors turn into new records that are replayed on reconnect.
 */
package ru.torbetra.analytics.impl.userway.domain;

import java.net.ConnectException;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import ru.torbetra.analytics.impl.userway.Logger;
import ru.torbetra.analytics.impl.userway.domain.executor.task.FailureTask;
import ru.torbetra.analytics.impl.userway.domain.executor.task.TaskExecutor;
import ru.torbetra.analytics.impl.userway.domain.worker.manager.AnalyticWorkManager;
import ru.torbetra.analytics.impl.userway.model.mapper.Mapper;
import ru.torbetra.analytics.impl.userway.model.memory.configuration.Configuration;
import ru.torbetra.analytics.impl.userway.model.memory.track.Track;
import ru.torbetra.analytics.impl.userway.model.persistence.storage.KeyValueStorage;
import ru.torbetra.analytics.impl.userway.model.persistence.track.TrackPersistence;
import ru.torbetra.analytics.impl.userway.model.persistence.track.TrackRepository;
import ru.torbetra.analytics.impl.userway.model.persistence.work.WorkPersistence;
import ru.torbetra.analytics.impl.userway.model.persistence.work.WorkRepository;
import ru.torbetra.analytics.impl.userway.network.executor.RequestResult;
import ru.torbetra.analytics.impl.userway.network.request.request.DataEventRequest;
import ru.torbetra.analytics.impl.userway.network.request.request.DeviceInfoRequest;
import ru.torbetra.analytics.impl.userway.repo.UserWayRepo;
import ru.torbetra.analytics.impl.userway.utils.converter.GsonProvider;
import ru.torbetra.analytics.impl.userway.utils.error.ConfigurationsNotInitializeException;
import ru.torbetra.analytics.impl.userway.utils.error.TracksUploadFailedException;
import ru.torbetra.analytics.impl.userway.utils.provider.connection.ConnectionProvider;
import ru.torbetra.analytics.impl.userway.utils.provider.device.DeviceInfo;
import ru.torbetra.analytics.impl.userway.utils.provider.device.DeviceInfoProvider;

@Singleton
public final class OnlineAnalyticsInteractor implements AnalyticInteractor {

    private static final String TAG = OnlineAnalyticsInteractor.class.getSimpleName();

    /**
     * Null until provideConfiguration runs; runUploadLoop, uploadPackageBy and
     * scheduleRetryUploadPackage read this field rather than a parameter, so they throw
     * ConfigurationsNotInitializeException before then.
     */
    private Configuration configuration = null;

    private final TrackRepository trackRepository;
    private final WorkRepository workRepository;
    private final KeyValueStorage keyValueStorage;
    private final UserWayRepo userWayRepo;
    private final TaskExecutor taskExecutor;
    private final ConnectionProvider connectionProvider;
    private final DeviceInfoProvider deviceInfoProvider;
    private final AnalyticWorkManager analyticWorkManager;
    private final Mapper<Track, TrackPersistence> trackPersistenceMapper;

    @Inject
    public OnlineAnalyticsInteractor(
            TrackRepository trackRepository,
            WorkRepository workRepository,
            KeyValueStorage keyValueStorage,
            UserWayRepo userWayRepo,
            TaskExecutor taskExecutor,
            ConnectionProvider connectionProvider,
            DeviceInfoProvider deviceInfoProvider,
            AnalyticWorkManager analyticWorkManager,
            Mapper<Track, TrackPersistence> trackPersistenceMapper) {
        this.trackRepository = trackRepository;
        this.workRepository = workRepository;
        this.keyValueStorage = keyValueStorage;
        this.userWayRepo = userWayRepo;
        this.taskExecutor = taskExecutor;
        this.connectionProvider = connectionProvider;
        this.deviceInfoProvider = deviceInfoProvider;
        this.analyticWorkManager = analyticWorkManager;
        this.trackPersistenceMapper = trackPersistenceMapper;
    }

    /**
     * Synchronized so that replays started from provideConfiguration and from reconnect callbacks
     * run one after another instead of taking the same saved works at once.
     */
    private synchronized void executeAllWorks(final Configuration configuration) {
        final List<WorkPersistence> works = workRepository.findAll();

        for (WorkPersistence work : works) {
            // Each work is tried on its own; an exception is logged and the loop moves on, so one
            // bad record does not block the rest.
            try {
                executeWorkBy(work, configuration);
            } catch (Exception error) {
                Logger.INSTANCE.logError("executeAllWorks", error);
            }
        }
    }

    private void executeWorkBy(WorkPersistence work, final Configuration configuration) {
        // The record is deleted before it runs, so each work is attempted once per replay; the
        // error handlers insert a fresh record when a connection error means it should run again.
        // A type matching no case is simply dropped.
        workRepository.delete(work);

        switch (work.getType()) {
            case "type_upload_first":
                try {
                    runUploadLoop();
                } catch (Exception error) {
                    handleTrackUploadError(error);
                }
                break;

            case "type_upload_retry":
                // The track ids come back as a JSON string array under this key and are decoded
                // with Gson before being handed to the work manager.
                String arg = (String) work.getData().get("argument_tasks_id");
                String[] items = GsonProvider.provide().fromJson(arg, String[].class);
                // Uses the configuration passed in, not the field; the final argument is true on
                // this replay path and false in scheduleRetryUploadPackage.
                analyticWorkManager.addFailedTracksWork(
                        configuration.getPlatformName(),
                        configuration.getSessionId(),
                        configuration.getRetryTime(),
                        items,
                        configuration.getTryLimit(),
                        true);
                break;

            case "type_upload_timer":
                rescheduleUploadTimer(configuration);
                break;

            case "type_fail_device_info":
                try {
                    runSendUserInfo(configuration);
                } catch (Exception error) {
                    handleInfoUploadError(error, configuration);
                }
                break;
        }
    }

    private void handleInfoUploadError(Throwable error, Configuration configuration) {
        // A ConnectException leads to the work being saved again for replay when the connection
        // returns, without going through the work manager.
        if (error instanceof ConnectException) {
            // если что то не зашло надо восстановить если случилось падение во время выполнения
            workRepository.insert(WorkPersistence.createCommonWork("type_fail_device_info"));

        } else {
            Logger.INSTANCE.logError("InfoUploadError", error);
            // Any other failure is logged and handed to the work manager with the configured retry
            // time; the checkable application list is copied into an array, so a list of two names
            // yields a two-element array.
            List<String> checkableApplications = configuration.getCheckableApplications();
            String[] lastInArray = new String[checkableApplications.size()];
            for (int i = 0; i < configuration.getCheckableApplications().size(); i++) {
                lastInArray[i] = configuration.getCheckableApplications().get(i);
            }
            analyticWorkManager.addFailedDeviceInfoWork(
                    configuration.getPlatformName(),
                    configuration.getSessionId(),
                    configuration.getApplicationType(),
                    configuration.getApplicationVersion(),
                    configuration.getRetryTime(),
                    lastInArray);
        }
    }

    private void handleTrackUploadError(Throwable error) {
        // Three outcomes: a lost connection saves the whole upload again as a record, a failed
        // package retries only its own tracks, and any other error is only logged.
        if (error instanceof ConnectException) {
            // если что то не зашло надо восстановить если случилось падение во время выполнения
            WorkPersistence workPersistence = WorkPersistence.createCommonWork("type_upload_first");
            workRepository.insert(workPersistence);
        } else if (error instanceof TracksUploadFailedException) {
            scheduleRetryUploadPackage(((TracksUploadFailedException) error).getTracks());
        } else {
            Logger.INSTANCE.logError("TrackUploadError", error);
        }
    }

    private void rescheduleUploadTimer(Configuration configuration) {
        // A period of zero or less means no timer, so nothing is scheduled.
        if (configuration.getUploadPeriodicTime() > 0) {
            analyticWorkManager.rescheduleUploadTimerWork(
                    configuration.getPlatformName(),
                    configuration.getSessionId(),
                    configuration.getTryLimit(),
                    configuration.getPackageSize(),
                    configuration.getRetryTime(),
                    configuration.getUploadPeriodicTime()
            );
        }
    }

    private void runSendUserInfo(final Configuration configuration) throws Exception {
        DeviceInfo deviceInfo = deviceInfoProvider.generateDeviceInfo(
                configuration.getPlatformName(), configuration.getCheckableApplications());
        DeviceInfoRequest request = new DeviceInfoRequest(
                deviceInfo, configuration.getSessionId(),
                configuration.getApplicationType(),
                configuration.getApplicationVersion());

        // A false result, unlike an exception, goes straight to the work manager for a later
        // retry; exceptions propagate to the caller's handler.
        if (!userWayRepo.sendDeviceInfo(request).getResult()) {
            List<String> checkableApplications = configuration.getCheckableApplications();
            String[] lastInArray = new String[checkableApplications.size()];
            for (int i = 0; i < configuration.getCheckableApplications().size(); i++) {
                lastInArray[i] = configuration.getCheckableApplications().get(i);
            }
            analyticWorkManager.addFailedDeviceInfoWork(
                    configuration.getPlatformName(),
                    configuration.getSessionId(),
                    configuration.getApplicationType(),
                    configuration.getApplicationVersion(),
                    configuration.getRetryTime(),
                    lastInArray);
        }
    }

    private void runUploadLoop() throws Exception {
        if (this.configuration == null) {
            throw new ConfigurationsNotInitializeException();
        }

        // Uploads whole packages while untried tracks reach the buffer size. For example, with
        // buffer and package size 10 and 25 untried tracks all accepted, the count goes 25, 15, 5
        // and the loop stops, leaving 5 tracks until more arrive. Any exception ends the loop and
        // reaches the caller.
        while (trackRepository.countNotTried() >= configuration.getBufferSize()) {
            uploadPackageBy();
        }
    }

    private void runWorksExecute(final Configuration configuration) {
        // The replay runs on the executor, so provideConfiguration and the connection callback
        // return without waiting for it.
        taskExecutor.applyTask(() -> executeAllWorks(configuration));
    }

    private void scheduleRetryUploadPackage(List<TrackPersistence> tracks) {
        if (configuration == null) {
            throw new ConfigurationsNotInitializeException();
        }

        // The repository raises each track's try count, given the try limit, before any retry is
        // scheduled.
        trackRepository.updateTracksWithIncrementTry(tracks, configuration.getTryLimit());
        String[] ids = new String[tracks.size()];
        for (int i = 0; i < tracks.size(); i++) {
            ids[i] = tracks.get(i).getId();
        }

        // Offline, the ids go into a saved retry record that executeWorkBy replays later; online,
        // the work manager receives them right away.
        if (!connectionProvider.isConnected()) {
            WorkPersistence workPersistence = WorkPersistence.createRetryWork("type_upload_retry", ids);
            workRepository.insert(workPersistence);

        } else {
            analyticWorkManager.addFailedTracksWork(
                    configuration.getPlatformName(),
                    configuration.getSessionId(),
                    configuration.getRetryTime(),
                    ids,
                    configuration.getTryLimit(),
                    false);
        }
    }

    private void uploadPackageBy() throws Exception {
        if (configuration == null) {
            throw new ConfigurationsNotInitializeException();
        }
        List<TrackPersistence> tracksPackage;
        try {
            // Repository failures are logged and rethrown unchanged, so handleTrackUploadError
            // only logs them; only a send failure is wrapped below to trigger a retry.
            tracksPackage = trackRepository.getTracksPackageBy(configuration.getPackageSize());
        } catch (Exception error) {
            Logger.INSTANCE.logError("OnlineAnalyticsInteractor.uploadPackageBy getTracksPackageBy failed", error);
            throw error;
        }

        final DataEventRequest request = new DataEventRequest(
                tracksPackage, configuration.getSessionId(), configuration.getPlatformName(), System.currentTimeMillis());
        RequestResult<List<TrackPersistence>> response;

        try {
            response = userWayRepo.sendDataEvents(request);
        } catch (Exception error) {
            Logger.INSTANCE.logError("OnlineAnalyticsInteractor.uploadPackageBy sendDataEvents failed", error);
            // Every send failure, a ConnectException included, is wrapped with the package, so
            // handleTrackUploadError takes its retry branch for exactly these tracks rather than
            // its connection branch.
            throw new TracksUploadFailedException(tracksPackage, error);
        }

        if (configuration.getUploadPeriodicTime() > 0) {
            rescheduleUploadTimer(configuration);
        }

        // Tracks returned in the response are treated as failed; they are removed from the package
        // before the delete below, so for a package of 10 with 2 returned, 8 are deleted and 2
        // retried. removeAll relies on TrackPersistence equality matching the returned objects.
        if (!response.getResult().isEmpty()) {
            List<TrackPersistence> failedTracks = new ArrayList<>(response.getResult());
            tracksPackage.removeAll(failedTracks);
            scheduleRetryUploadPackage(failedTracks);
        }
        try {
            // Deleting comes last, so tracks are removed only after a send that did not throw.
            trackRepository.deleteTracksPackage(tracksPackage);
        } catch (Exception error) {
            Logger.INSTANCE.logError("OnlineAnalyticsInteractor.uploadPackageBy deleteTracksPackage failed", error);
            throw error;
        }
    }

    @Override
    public void finishSession() {
    }

    @Override
    public void provideConfiguration(final Configuration newConfiguration) {
        Logger.INSTANCE.log(TAG, "provideConfiguration() called with: newConfiguration = [" + newConfiguration + "]", null);

        try {
            // The field is set first, so even if a later step throws and is logged here, later
            // calls see this configuration.
            configuration = newConfiguration;

            workRepository.deleteTemplate();

            if (configuration.getUploadPeriodicTime() > 0) {
                rescheduleUploadTimer(configuration);
            }

            // Saved works from earlier offline periods are replayed right away, and again on each
            // reconnect.
            runWorksExecute(configuration);

            // The callback reads the field, not the parameter, so a reconnect replays works with
            // whichever configuration was set most recently.
            connectionProvider.observeStateConnection(isConnected -> {
                if (isConnected) {
                    runWorksExecute(configuration);
                }
            });

        } catch (Exception error) {
            // Errors are logged and swallowed, so the caller is not told that setup may have
            // stopped partway.
            Logger.INSTANCE.logError("OnlineAnalyticsInteractor.provideConfiguration failed", error);
        }
    }

    @Override
    public void provideTrack(final Track track) {
        // Checked on the caller's thread, so a missing configuration throws to the caller instead
        // of reaching onError.
        if (configuration == null) {
            throw new ConfigurationsNotInitializeException();
        }

        taskExecutor.applyTask(new FailureTask() {

            @Override
            public void execute() throws Exception {
                // The track is saved before any network step, so it is kept when an upload fails.
                trackRepository.putTrack(trackPersistenceMapper.map(track));
                Logger.INSTANCE.log(TAG, String.format("provideTrack: isConnected %s and tracks count: %d",
                        connectionProvider.isConnected(), trackRepository.countNotTried()), null);
                // Offline, an upload record is saved for replay on reconnect; online, the upload
                // loop runs through applyDistinctTaskSync.
                if (!connectionProvider.isConnected()) {
                    WorkPersistence workPersistence = WorkPersistence.createCommonWork("type_upload_first");
                    workRepository.insert(workPersistence);

                } else {
                    taskExecutor.applyDistinctTaskSync(() -> runUploadLoop());
                }
            }

            @Override
            public void onError(Throwable error) {
                Logger.INSTANCE.logError("OnlineAnalyticsInteractor.provideTrack task error", error);
                // Failures from saving and from the upload loop both go through
                // handleTrackUploadError, so a failed package is retried and a lost connection
                // saves the upload again.
                handleTrackUploadError(error);
            }
        });
    }

    @Override
    public void sendUserInfo() {
        if (configuration == null) {
            throw new ConfigurationsNotInitializeException();
        }

        taskExecutor.applyTask(new FailureTask() {

            @Override
            public void execute() throws Exception {
                // Offline, the request is saved for replay; online, it is sent now and any
                // exception reaches onError below.
                if (!connectionProvider.isConnected()) {
                    // если что то не зашло надо восстановить если случилось падение во время выполнения
                    workRepository.insert(WorkPersistence.createCommonWork("type_fail_device_info"));

                } else {
                    runSendUserInfo(configuration);
                }
            }

            @Override
            public void onError(Throwable error) {
                handleInfoUploadError(error, configuration);
            }
        });
    }

    @Override
    public void updateAuthToken(String token) {
        // Same key as the offline variant, so both write the token to one place.
        keyValueStorage.putString("last_actual_tutuid_access_token", token);
    }
}

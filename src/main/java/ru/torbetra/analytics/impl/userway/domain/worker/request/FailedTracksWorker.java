/*
 * Re-sends a specific set of tracks, named by id in the WorkManager input, as one
 * DataEventRequest. Tracks that the send reports as invalid are written back with their try count
 * incremented, and a new failed-tracks work is scheduled for just their ids. The accepted tracks
 * are deleted. On invalid input the found tracks are discarded; if none are found, an error report
 * is sent asynchronously. Connection problems store a "type_upload_retry" work row holding the
 * original id array. All collaborators come from the WorkerContainer resolved in the constructor.
 */
package ru.torbetra.analytics.impl.userway.domain.worker.request;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Data;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.net.ConnectException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import ru.torbetra.analytics.impl.userway.Logger;
import ru.torbetra.analytics.impl.userway.dependency.TutuMetricaComponent;
import ru.torbetra.analytics.impl.userway.dependency.WorkerContainer;
import ru.torbetra.analytics.impl.userway.model.persistence.track.TrackPersistence;
import ru.torbetra.analytics.impl.userway.model.persistence.track.TrackRepository;
import ru.torbetra.analytics.impl.userway.model.persistence.work.WorkPersistence;
import ru.torbetra.analytics.impl.userway.network.executor.RequestResult;
import ru.torbetra.analytics.impl.userway.network.request.request.DataEventRequest;

public class FailedTracksWorker extends Worker {

    public static final String TAG = "InvalidPackageWorker";

    public static final String EXTRA_SESSION_ID = "extra_session_id";
    public static final String EXTRA_PLATFORM_NAME = "extra_platform_name";
    public static final String EXTRA_TRACKS_LIST = "extra_tracks_list";
    /**
     * Stored under "extra_retry_limit", the same string UploadPackagesWorker uses for its
     * EXTRA_TRY_LIMIT.
     */
    public static final String EXTRA_TRY_LIMIT = "extra_retry_limit";
    public static final String EXTRA_RETRY_TIME = "extra_retry_time";

    @NonNull
    private final WorkerContainer workerContainer;

    public FailedTracksWorker(
            @NonNull Context appContext,
            @NonNull WorkerParameters workerParams
    ) {
        super(appContext, workerParams);

        // The cast requires appContext to be the Application object, or construction throws
        // ClassCastException.
        workerContainer = TutuMetricaComponent.Companion.initAndGet(
                (Application) appContext
        ).getWorkerContainer();
    }

    @Override
    public Result doWork() {
        final Data inputData = getInputData();
        final Map<String, Object> keyValueMap = inputData.getKeyValueMap();

        // Unlike FailDataInfoWorker, the retry time is mandatory here too.
        if (!keyValueMap.containsKey(EXTRA_SESSION_ID)
                || !keyValueMap.containsKey(EXTRA_PLATFORM_NAME)
                || !keyValueMap.containsKey(EXTRA_TRACKS_LIST)
                || !keyValueMap.containsKey(EXTRA_RETRY_TIME)
                || !keyValueMap.containsKey(EXTRA_TRY_LIMIT)
        ) {
            return Result.failure();
        }

        String sessionId = inputData.getString(EXTRA_SESSION_ID);
        String platformName = inputData.getString(EXTRA_PLATFORM_NAME);
        String[] trackIds = inputData.getStringArray(EXTRA_TRACKS_LIST);
        TrackRepository trackRepository = workerContainer.getTrackRepository();
        // The package is whatever the repository returns for these ids. A missing id array gives
        // null, which becomes an empty list below.
        List<TrackPersistence> tracksPackage = (trackIds == null)
                ? null
                : trackRepository.getTracksByIds(Arrays.asList(trackIds));
        // A missing value, or one stored with another type, reads as -1 and then fails the
        // validation below.
        int tryLimit = inputData.getInt(EXTRA_TRY_LIMIT, -1);
        long retryTime = inputData.getLong(EXTRA_RETRY_TIME, -1);

        sessionId = sessionId == null ? "" : sessionId;
        platformName = platformName == null ? "" : platformName;

        tracksPackage = tracksPackage == null ? new ArrayList<>() : tracksPackage;
        // Example: tryLimit 0 with 3 tracks found deletes those 3 through
        // deleteFailedTracksPackage. The same input with no tracks found sends an error report
        // instead. Either way the worker fails.
        if (tryLimit <= 0 || sessionId.isEmpty() || tracksPackage.isEmpty() || retryTime < 0) {
            if (!tracksPackage.isEmpty()) {
                trackRepository.deleteFailedTracksPackage(tracksPackage);
            } else {
                // This runs fire-and-forget on the io scheduler. The worker returns before the
                // report completes, and the outcome is only logged.
                workerContainer.getUserWayErrorRepo()
                        .sendError()
                        .subscribeOn(Schedulers.io())
                        .subscribe(new Consumer<Boolean>() {
                                       @Override
                                       public void accept(Boolean errorUserWayResponse) {
                                           Logger.INSTANCE.log(TAG, "success = " + errorUserWayResponse, null);
                                       }
                                   },
                                new Consumer<Throwable>() {
                                    @Override
                                    public void accept(Throwable throwable) {
                                        Logger.INSTANCE.logError("FailedTracksPackageWorker error", throwable);
                                    }
                                });
            }
            return Result.failure();
        }

        // When offline, the original trackIds array, not the resolved tracks, is saved with the
        // retry work row, and the worker fails.
        if (!workerContainer.getConnectionProvider().isConnected()) {

            WorkPersistence work = WorkPersistence.createRetryWork(
                    "type_upload_retry",
                    trackIds
            );
            workerContainer.getWorkRepository().insert(
                    work
            );

            return Result.failure();
        }

        try {

            // The returned list holds the tracks the send reports as invalid. A null list makes
            // the ArrayList copy throw NullPointerException, which the generic catch handles.
            List<TrackPersistence> invalidTracks = uploadPackage(
                    platformName,
                    sessionId,
                    tracksPackage
            );

            List<TrackPersistence> invalidTracksSources = new ArrayList<>(invalidTracks);
            // removeAll strips the invalid tracks, matched by equals, and leaves the accepted ones
            // for deletion. When the counts match, the whole package is kept, so every sent track
            // is deleted and the invalid ones are written back by invalidatePackage. Example: 5
            // sent with 2 invalid deletes 3. 5 sent with 5 invalid deletes all 5, then stores all
            // 5 again.
            if (tracksPackage.size() != invalidTracksSources.size()) {
                tracksPackage.removeAll(invalidTracksSources);
            }

            trackRepository.deleteTracksPackage(tracksPackage);

            if (!invalidTracksSources.isEmpty()) {
                invalidatePackage(
                        platformName,
                        invalidTracksSources,
                        sessionId,
                        tryLimit,
                        retryTime
                );
            }
        } catch (ConnectException e) {
            // The connection failure is recorded with the same retry row as the offline case,
            // keyed by the original id array.
            e.printStackTrace();

            WorkPersistence work = WorkPersistence.createRetryWork(
                    "type_upload_retry",
                    trackIds
            );
            workerContainer.getWorkRepository().insert(
                    work
            );
            return Result.failure();
        } catch (Exception e) {
            // Any other failure treats the whole package as invalid: each track is written back,
            // its try count is incremented, and a new failed-tracks work is scheduled with the
            // same limits.
            invalidatePackage(platformName, tracksPackage, sessionId, tryLimit, retryTime);
            return Result.failure();
        }

        return Result.success();
    }

    /**
     * Sends the tracks with the session, the platform and the current time in milliseconds, and
     * returns the result list. Exceptions propagate to doWork.
     */
    private List<TrackPersistence> uploadPackage(String platformName,
                                                 String sessionId,
                                                 List<TrackPersistence> trackList) throws Exception {

        final DataEventRequest request = new DataEventRequest(
                trackList,
                sessionId,
                platformName,
                System.currentTimeMillis()
        );
        RequestResult<List<TrackPersistence>> requestResult =
                workerContainer.getUserWayRepo().sendDataEvents(request);

        return requestResult.getResult();
    }

    /**
     * putAllTrack runs before updateTracksWithIncrementTry. In the all-rejected case, where
     * deleteTracksPackage has just removed the whole package, the tracks are therefore written
     * back before their tries are incremented.
     */
    private void invalidatePackage(String platformName,
                                   List<TrackPersistence> invalidPackage,
                                   String sessionId,
                                   int tryLimit,
                                   long retryTime) {
        workerContainer.getTrackRepository().putAllTrack(invalidPackage);
        workerContainer.getTrackRepository().updateTracksWithIncrementTry(
                invalidPackage,
                tryLimit
        );

        // Ids are collected in list order to form the follow-up work's input.
        String[] tracksIds = new String[invalidPackage.size()];

        for (int index = 0; index < invalidPackage.size(); index++) {
            tracksIds[index] = invalidPackage.get(index).getId();
        }

        // An empty list schedules nothing. Otherwise retryTime and tryLimit are carried over
        // unchanged.
        if (!invalidPackage.isEmpty()) {

            workerContainer.getAnalyticWorkManager().addFailedTracksWork(
                    platformName,
                    sessionId,
                    retryTime,
                    tracksIds,
                    tryLimit,
                    false
            );
        }
    }
}

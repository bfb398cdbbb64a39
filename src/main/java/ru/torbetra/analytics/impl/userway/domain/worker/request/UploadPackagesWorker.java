/*
 * Drains the not-yet-tried tracks from the TrackRepository in packages requested with
 * packageLimit. Each package is sent as a DataEventRequest, and the accepted tracks are then
 * deleted. Rejected tracks have their try count incremented; if any of them is still stored
 * afterwards, they are handed to a failed-tracks work keyed by their ids. The drain loop runs
 * through the TaskExecutor's applyDistinctTaskSync, and send failures surface as
 * TracksUploadFailedException carrying the package being sent. Once past validation and the
 * connection check, the worker reschedules the upload-timer work and reports success.
 */
package ru.torbetra.analytics.impl.userway.domain.worker.request;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Data;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import java.net.ConnectException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import ru.torbetra.analytics.impl.userway.Logger;
import ru.torbetra.analytics.impl.userway.dependency.TutuMetricaComponent;
import ru.torbetra.analytics.impl.userway.dependency.WorkerContainer;
import ru.torbetra.analytics.impl.userway.domain.executor.task.Task;
import ru.torbetra.analytics.impl.userway.domain.executor.task.TaskExecutor;
import ru.torbetra.analytics.impl.userway.model.persistence.track.TrackPersistence;
import ru.torbetra.analytics.impl.userway.model.persistence.track.TrackRepository;
import ru.torbetra.analytics.impl.userway.model.persistence.work.WorkPersistence;
import ru.torbetra.analytics.impl.userway.network.executor.RequestResult;
import ru.torbetra.analytics.impl.userway.network.request.request.DataEventRequest;
import ru.torbetra.analytics.impl.userway.utils.error.TracksUploadFailedException;

public class UploadPackagesWorker extends Worker {

    public static final String TAG = "UploadPackagesWorker";

    public static final String EXTRA_SESSION_ID = "extra_session_id";
    public static final String EXTRA_PLATFORM_NAME = "extra_platform_name";
    /**
     * Same key string as FailedTracksWorker's EXTRA_TRY_LIMIT.
     */
    public static final String EXTRA_TRY_LIMIT = "extra_retry_limit";
    public static final String EXTRA_PACKAGE_LIMIT = "extra_package_limit";
    public static final String EXTRA_RETRY_PACKAGE_TIME = "extra_retry_package_time";

    @NonNull
    private final WorkerContainer workerContainer;

    public UploadPackagesWorker(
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

        if (!keyValueMap.containsKey(EXTRA_SESSION_ID)
                || !keyValueMap.containsKey(EXTRA_TRY_LIMIT)
                || !keyValueMap.containsKey(EXTRA_PLATFORM_NAME)
                || !keyValueMap.containsKey(EXTRA_PACKAGE_LIMIT)
                || !keyValueMap.containsKey(EXTRA_RETRY_PACKAGE_TIME)
        ) {
            return Result.failure();
        }

        String sessionId = inputData.getString(EXTRA_SESSION_ID);
        sessionId = sessionId == null ? "" : sessionId;
        String platformName = inputData.getString(EXTRA_PLATFORM_NAME);
        // The -1 defaults make a missing or wrongly typed limit fail the check below.
        // retryPackageTime is not validated, so it may stay -1 and is passed on as is.
        int tryLimit = inputData.getInt(EXTRA_TRY_LIMIT, -1);
        int packageLimit = inputData.getInt(EXTRA_PACKAGE_LIMIT, -1);
        long retryPackageTime = inputData.getLong(EXTRA_RETRY_PACKAGE_TIME, -1);

        // platformName must be non-null but, unlike sessionId, may be empty.
        if (packageLimit <= 0 || tryLimit <= 0 || sessionId.isEmpty() || platformName == null) {
            return Result.failure();
        }

        // When offline, a "type_upload_timer" row is stored and the worker fails without
        // rescheduling the timer work.
        if (!workerContainer.getConnectionProvider().isConnected()) {
            WorkPersistence work = WorkPersistence.createCommonWork(
                    "type_upload_timer"
            );
            workerContainer.getWorkRepository().insert(work);
            return Result.failure();
        }

        final TrackRepository trackRepository = workerContainer.getTrackRepository();

        // When nothing is pending the send is skipped entirely, but the timer work is still
        // rescheduled below.
        if (trackRepository.countNotTried() > 0) {
            try {
                // The lambda can capture only effectively final locals. sessionId is reassigned
                // above, so at least that one needs a copy. packageLimit and trackRepository are
                // captured directly.
                final String sessionIdCopy = sessionId;
                final String platformNameCopy = platformName;
                final int tryLimitCopy = tryLimit;
                final long retryPackageTimeCopy = retryPackageTime;


                final TaskExecutor taskExecutor = workerContainer.getTaskExecutor();
                final Task task1 = () -> {
                    // The loop depends on each package's handling lowering countNotTried. It stops
                    // when the count reaches zero or at the first exception thrown inside it.
                    while (trackRepository.countNotTried() > 0) {
                        uploadPackage(
                                platformNameCopy,
                                sessionIdCopy,
                                tryLimitCopy,
                                retryPackageTimeCopy,
                                trackRepository.getTracksPackageBy(packageLimit)
                        );
                    }                };
                // Exceptions that leave this call are sorted by the catch blocks below.
                taskExecutor.applyDistinctTaskSync(
                        task1
                );
            } catch (ConnectException e) {
                WorkPersistence work = WorkPersistence.createCommonWork(
                        "type_upload_timer"
                );
                workerContainer.getWorkRepository().insert(work);
            } catch (TracksUploadFailedException e) {
                // Only the package that was in flight when the send failed is invalidated.
                // Packages handled earlier in the loop keep the outcome they already got.
                invalidatePackage(platformName, e.getTracks(), sessionId, tryLimit, retryPackageTime);
            } catch (Exception e) {
                // Other errors are only logged; the worker still reschedules and returns success.
                Logger.INSTANCE.logError(TAG, e);
            }
        }

        // Reached after every outcome of the upload block, with the limits unchanged and the
        // current time in milliseconds.
        workerContainer.getAnalyticWorkManager().rescheduleUploadTimerWork(
                platformName,
                sessionId,
                tryLimit,
                packageLimit,
                retryPackageTime,
                System.currentTimeMillis()
        );
        return Result.success();
    }

    /**
     * Sends one package and splits the result. Any exception from sendDataEvents is logged and
     * rethrown as TracksUploadFailedException holding trackList, so doWork can invalidate exactly
     * that package.
     */
    private void uploadPackage(String platformName,
                               String sessionId,
                               int tryLimit,
                               long retryPackageTime,
                               List<TrackPersistence> trackList) throws Exception {

        final DataEventRequest request = new DataEventRequest(
                trackList,
                sessionId,
                platformName,
                System.currentTimeMillis()
        );

        RequestResult<List<TrackPersistence>> requestResult;

        try {
            requestResult = workerContainer.getUserWayRepo().sendDataEvents(
                    request
            );
        } catch (Exception exception) {
            Logger.INSTANCE.logError("TracksUploadFailedException", exception);
            throw new TracksUploadFailedException(trackList, exception);
        }

        // The returned list holds the tracks the send reports as invalid.
        List<TrackPersistence> invalidTracks = requestResult.getResult();

        List<TrackPersistence> invalidTracksSources = new ArrayList<>(invalidTracks);
        // Example: 4 sent and 1 rejected deletes 3 and increments the 1. If every track is
        // rejected, none is deleted.
        if (!invalidTracksSources.isEmpty()) {
            // removeAll matches by equals, so a returned track must equal its sent counterpart to
            // be kept out of the deletion.
            trackList.removeAll(invalidTracksSources);
        }

        // trackList now holds only the accepted tracks, so the rejected ones stay stored for the
        // increment below.
        workerContainer.getTrackRepository().deleteTracksPackage(trackList);

        if (!invalidTracksSources.isEmpty()) {
            invalidatePackage(
                    platformName,
                    invalidTracksSources,
                    sessionId,
                    tryLimit,
                    retryPackageTime
            );
        }
    }

    /**
     * Unlike the FailedTracksWorker version, this increments tries on the stored tracks without
     * writing them back first, then re-reads them by id.
     */
    private void invalidatePackage(String platformName,
                                   List<TrackPersistence> invalidPackage,
                                   String sessionId,
                                   int tryLimit,
                                   long retryTime) {

        TrackRepository trackRepository = workerContainer.getTrackRepository();
        trackRepository.updateTracksWithIncrementTry(invalidPackage, tryLimit);

        String[] tracksIds = new String[invalidPackage.size()];

        for (int index = 0; index < invalidPackage.size(); index++) {
            tracksIds[index] = invalidPackage.get(index).getId();
        }

        // The failed-tracks work is scheduled only if at least one of these ids is still found
        // after the increment. If none are found, no follow-up is created.
        if (!trackRepository.getTracksByIds(Arrays.asList(tracksIds)).isEmpty()) {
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

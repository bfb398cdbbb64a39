/*
 * Turns each scheduling request into a one-time WorkManager job: arguments are copied into Data
 * under fixed extra_ keys, the job gets a tag and usually an initial delay in milliseconds, and it
 * is enqueued under a unique name. The three methods differ in how that name is built and in
 * whether a newer request replaces a pending job or yields to it.
 */
package ru.torbetra.analytics.impl.userway.domain.worker.manager;

import android.content.Context;

import androidx.work.Data;
import androidx.work.ExistingWorkPolicy;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import ru.torbetra.analytics.impl.userway.domain.worker.request.FailDataInfoWorker;
import ru.torbetra.analytics.impl.userway.domain.worker.request.FailedTracksWorker;
import ru.torbetra.analytics.impl.userway.domain.worker.request.UploadPackagesWorker;

public final class AnalyticWorkManagerImpl implements AnalyticWorkManager {

    private final Context applicationContext;

    @Inject
    public AnalyticWorkManagerImpl(Context applicationContext) {
        this.applicationContext = applicationContext;
    }

    @Override
    public void addFailedDeviceInfoWork(String platformName, String sessionId, String applicationType, String applicationVersion, long delay, String[] checkedApplications) {
        // The delay is stored as extra_retry_time as well as applied as the initial delay, so the
        // worker receives the wait that was used.
        Data data = new Data.Builder()
                .putString("extra_session_id", sessionId)
                .putString("extra_platform_name", platformName)
                .putString("extra_application_type", applicationType)
                .putString("extra_application_version", applicationVersion)
                .putLong("extra_retry_time", delay)
                .putStringArray("extra_applications", checkedApplications).build();

        // The name joins every argument. While work with identical values is still pending or
        // running, REPLACE cancels it and enqueues the new request. A null array adds "null" to the name.
        String workName = "FailDataWorker" + sessionId + platformName + applicationType + applicationVersion + Arrays.toString(checkedApplications);

        WorkManager.getInstance(applicationContext).enqueueUniqueWork(workName, ExistingWorkPolicy.REPLACE,
                new OneTimeWorkRequest.Builder(FailDataInfoWorker.class).addTag("FailDataInfoWorker")
                        .setInitialDelay(delay, TimeUnit.MILLISECONDS)
                        .setInputData(data).build());
    }

    @Override
    public void addFailedTracksWork(String platformName, String sessionId, long delay, String[] tracksId, int tryLimit, boolean isNow) {
        Data data = new Data.Builder()
                .putString("extra_session_id", sessionId)
                .putString("extra_platform_name", platformName)
                .putInt("extra_retry_limit", tryLimit)
                .putLong("extra_retry_time", delay)
                .putStringArray("extra_tracks_list", tracksId).build();

        // Only the track ids and isNow form the name, so requests for the same tracks share it
        // regardless of session, platform or delay; ids {"a","b"} with isNow true give
        // FailedTracksWorker[a, b]true, and the delayed variant ends in false, so both can be
        // pending together.
        String workName = "FailedTracksWorker" + Arrays.toString(tracksId) + isNow;

        // The immediate branch drops the initial delay but still sends delay in the data; with
        // KEEP, a pending job of the same name stays and this request is discarded.
        if (isNow) {
            WorkManager.getInstance(applicationContext).enqueueUniqueWork(workName, ExistingWorkPolicy.KEEP,
                    new OneTimeWorkRequest.Builder(FailedTracksWorker.class).addTag("InvalidPackageWorker")
                            .setInputData(data).build());
            return;
        }

        WorkManager.getInstance(applicationContext).enqueueUniqueWork(workName, ExistingWorkPolicy.KEEP,
                new OneTimeWorkRequest.Builder(FailedTracksWorker.class).setInitialDelay(delay, TimeUnit.MILLISECONDS)
                        .addTag("InvalidPackageWorker")
                        .setInputData(data).build());
    }

    @Override
    public void rescheduleUploadTimerWork(String platformName, String sessionId, int tryLimit, int packageLimit, long retryTime, long periodic) {
        // retryTime goes only into the data as extra_retry_package_time, while periodic becomes
        // the initial delay and is not passed to the worker.
        Data data = new Data.Builder()
                .putString("extra_session_id", sessionId)
                .putString("extra_platform_name", platformName)
                .putInt("extra_retry_limit", tryLimit)
                .putInt("extra_package_limit", packageLimit)
                .putLong("extra_retry_package_time", retryTime).build();

        // The fixed name with KEEP allows one pending upload job; calls while it is pending or
        // running leave its delay and data unchanged, so new limits apply only once it has
        // finished.
        WorkManager.getInstance(applicationContext).enqueueUniqueWork("UploadPackagesWorker", ExistingWorkPolicy.KEEP,
                new OneTimeWorkRequest.Builder(UploadPackagesWorker.class).addTag("UploadPackagesWorker")
                        .setInitialDelay(periodic, TimeUnit.MILLISECONDS)
                        .setInputData(data).build());
    }
}

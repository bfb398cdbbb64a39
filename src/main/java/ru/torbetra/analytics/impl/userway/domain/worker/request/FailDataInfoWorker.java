/*
 * Retries sending a device-info payload that was stored in the WorkManager input: session,
 * platform, application type, version and an application list. A DeviceInfo is built from the
 * platform name and application list and posted through the user-way repository. Every
 * collaborator comes from the WorkerContainer resolved in the constructor: the device info
 * provider, the connection check, the work manager, the work repository and the upload repo. A
 * false upload result or an unexpected exception re-queues the same payload with the same retry
 * time. A ConnectException instead stores a generic "type_fail_device_info" work row.
 */
package ru.torbetra.analytics.impl.userway.domain.worker.request;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.work.Data;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import java.net.ConnectException;
import java.util.Arrays;
import java.util.Map;

import ru.torbetra.analytics.impl.userway.dependency.TutuMetricaComponent;
import ru.torbetra.analytics.impl.userway.dependency.WorkerContainer;
import ru.torbetra.analytics.impl.userway.model.persistence.work.WorkPersistence;
import ru.torbetra.analytics.impl.userway.network.executor.RequestResult;
import ru.torbetra.analytics.impl.userway.network.request.request.DeviceInfoRequest;
import ru.torbetra.analytics.impl.userway.utils.provider.device.DeviceInfo;
import ru.torbetra.analytics.impl.userway.utils.provider.device.DeviceInfoProvider;

public class FailDataInfoWorker extends Worker {

    public static final String TAG = "FailDataInfoWorker";

    /**
     * Input keys. Every key except EXTRA_RETRY_TIME must be present, or doWork fails at once.
     */
    public static final String EXTRA_SESSION_ID = "extra_session_id";
    public static final String EXTRA_PLATFORM_NAME = "extra_platform_name";
    public static final String EXTRA_APPLICATION_TYPE = "extra_application_type";
    public static final String EXTRA_APPLICATION_VERSION = "extra_application_version";
    public static final String EXTRA_APPLICATIONS = "extra_applications";
    /**
     * Optional. It is read with a default of 0 and passed unchanged to any re-queued work.
     */
    public static final String EXTRA_RETRY_TIME = "extra_retry_time";

    private final WorkerContainer workerContainer;

    public FailDataInfoWorker(
            @NonNull Context appContext,
            @NonNull WorkerParameters workerParams
    ) {
        super(appContext, workerParams);

        // The cast requires appContext to be the Application object; any other Context makes the
        // constructor throw ClassCastException.
        workerContainer = TutuMetricaComponent.Companion.initAndGet(
                (Application) appContext
        ).getWorkerContainer();
    }

    @Override
    public Result doWork() {
        final Data inputData = getInputData();
        final Map<String, Object> keyValueMap = inputData.getKeyValueMap();

        // This checks only that each key is present. A key stored with a null value passes here
        // and is turned into "" below, where an empty session, type or version still fails.
        if (!keyValueMap.containsKey(EXTRA_SESSION_ID)
                || !keyValueMap.containsKey(EXTRA_APPLICATIONS)
                || !keyValueMap.containsKey(EXTRA_PLATFORM_NAME)
                || !keyValueMap.containsKey(EXTRA_APPLICATION_TYPE)
                || !keyValueMap.containsKey(EXTRA_APPLICATION_VERSION)) {
            return Result.failure();
        }

        @Nullable String sessionId = inputData.getString(EXTRA_SESSION_ID);
        @Nullable String platformName = inputData.getString(EXTRA_PLATFORM_NAME);
        // The platform name is defaulted ahead of the other values so that generateDeviceInfo
        // below receives "" rather than null.
        platformName = platformName == null ? "" : platformName;
        @Nullable String applicationVersion = inputData.getString(EXTRA_APPLICATION_VERSION);
        @Nullable String applicationType = inputData.getString(EXTRA_APPLICATION_TYPE);
        @Nullable String[] applications = inputData.getStringArray(EXTRA_APPLICATIONS);
        long retryTime = inputData.getLong(EXTRA_RETRY_TIME, 0);
        DeviceInfo deviceInfo = null;

        DeviceInfoProvider infoProvider = workerContainer.getDeviceInfoProvider();
        // Without an application list no DeviceInfo is built, and the request is sent with a null
        // deviceInfo.
        if (applications != null) {
            deviceInfo = infoProvider.generateDeviceInfo(platformName, Arrays.asList(applications));
        }

        applicationVersion = applicationVersion == null ? "" : applicationVersion;
        sessionId = sessionId == null ? "" : sessionId;
        applicationType = applicationType == null ? "" : applicationType;
        // A missing list becomes an empty array, so the re-queue calls below always get a non-null
        // applications argument.
        applications = applications == null ? new String[]{} : applications;

        // Missing and empty values are treated alike. For example, a session id stored as null
        // becomes "" and the work fails with nothing re-queued.
        if (applicationVersion.isEmpty() || sessionId.isEmpty() || applicationType.isEmpty()) {
            return Result.failure();
        }

        // When offline, the work fails without storing any retry, unlike the ConnectException
        // branch.
        if (!workerContainer.getConnectionProvider().isConnected()) {
            return Result.failure();
        }

        try {
            @NonNull Boolean resultUpload = uploadBufferBy(
                    deviceInfo,
                    sessionId,
                    applicationVersion,
                    applicationType
            );

            // A false result re-queues the full payload with the original retryTime, and the
            // worker still ends with Result.success().
            if (!resultUpload) {
                workerContainer.getAnalyticWorkManager().addFailedDeviceInfoWork(
                        platformName,
                        sessionId,
                        applicationType,
                        applicationVersion,
                        retryTime,
                        applications
                );
            }
        } catch (ConnectException e) {
            // Only a typed work row is stored here, without the payload, and execution falls
            // through to Result.success().
            workerContainer.getWorkRepository().insert(
                    WorkPersistence.createCommonWork("type_fail_device_info")
            );
        } catch (Exception e) {
            // Any other error re-queues the full payload with the same retry delay.
            workerContainer.getAnalyticWorkManager().addFailedDeviceInfoWork(
                    platformName,
                    sessionId,
                    applicationType,
                    applicationVersion,
                    retryTime,
                    applications
            );
            return Result.failure();
        }

        return Result.success();
    }

    /**
     * Wraps the values in a DeviceInfoRequest, sends it through sendDeviceInfo and returns the
     * Boolean result directly. Exceptions from the send propagate to doWork's catch blocks.
     */
    private Boolean uploadBufferBy(DeviceInfo deviceInfo,
                                   String sessionId,
                                   String applicationVersion,
                                   String applicationType) throws Exception {
        DeviceInfoRequest request =
                new DeviceInfoRequest(
                        deviceInfo,
                        sessionId,
                        applicationType,
                        applicationVersion
                );

        RequestResult<Boolean> requestResult = workerContainer.getUserWayRepo().sendDeviceInfo(
                request
        );

        return requestResult.getResult();
    }

}

/*
 * Posts analytics data over HTTP and turns the server's JSON reply into a result the caller can
 * act on. Event batches are encoded by the form-data builder and sent to /sendEvent. Device
 * details are flattened here into bracketed form keys and sent to /sendClientInfo. Both calls
 * parse a SendDataResponse through GsonProvider. An AccessTokenNotReadyException is printed and
 * leads to the failure result, while any other exception propagates to the caller.
 */
package ru.torbetra.analytics.impl.userway.repo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.Response;

import ru.torbetra.analytics.impl.userway.model.persistence.track.TrackPersistence;
import ru.torbetra.analytics.impl.userway.network.executor.RequestConsumer;
import ru.torbetra.analytics.impl.userway.network.executor.RequestResult;
import ru.torbetra.analytics.impl.userway.network.request.builder.DataEventRequestNetworkFormDataBuilder;
import ru.torbetra.analytics.impl.userway.network.request.request.DataEventRequest;
import ru.torbetra.analytics.impl.userway.network.request.request.DeviceInfoRequest;
import ru.torbetra.analytics.impl.userway.network.request.response.SendDataError;
import ru.torbetra.analytics.impl.userway.network.request.response.SendDataResponse;
import ru.torbetra.analytics.impl.userway.utils.converter.GsonProvider;
import ru.torbetra.analytics.impl.userway.utils.error.AccessTokenNotReadyException;
import ru.torbetra.network.api.config.ServerConfig;

public final class UserWayRepoImpl implements UserWayRepo {
    private final ServerConfig serverConfig;
    private final RequestConsumer<Response> requestExecutor;
    private final DataEventRequestNetworkFormDataBuilder formDataBuilder;

    @Inject
    public UserWayRepoImpl(ServerConfig serverConfig,
                           RequestConsumer<Response> requestExecutor,
                           DataEventRequestNetworkFormDataBuilder formDataBuilder) {
        this.serverConfig = serverConfig;
        this.requestExecutor = requestExecutor;
        this.formDataBuilder = formDataBuilder;
    }

    /**
     * Read from the config on every request rather than held in a field.
     */
    private String getBaseUrl() {
        return serverConfig.getUserWayUrl();
    }

    @SuppressWarnings("SameReturnValue")
    private String getDefaultEventPath() {
        return "/sendEvent";
    }

    @Override
    public RequestResult<List<TrackPersistence>> sendDataEvents(DataEventRequest request) throws Exception {
        // An empty batch returns at once with no network call; an empty result means nothing is
        // left to resend.
        if (request.getTracks().isEmpty()) return new RequestResult<>(Collections.emptyList());
        try {
            Response response = requestExecutor.post(getBaseUrl() + getDefaultEventPath(),
                    formDataBuilder.build(request));
            // A non-2xx body is closed here because the branch below will not read it; the whole
            // batch then falls through and is returned as failed.
            if (!response.isSuccessful() && response.body() != null) response.body().close();
            if (response.isSuccessful() && response.body() != null) {
                String responseBody = response.body().string();
                SendDataResponse sendDataResponse = GsonProvider.provide()
                        .fromJson(responseBody, SendDataResponse.class);
                // An exact OK means every track was accepted, so the empty list signals that
                // nothing needs retrying.
                if (sendDataResponse.getResult().equals(SendDataResponse.RESULT_SUCCESS)) {
                    return new RequestResult<>(Collections.emptyList());
                } else {
                    SendDataError sendDataError = sendDataResponse.getError();
                    // Only a non-empty fail_events list narrows the failure; otherwise control
                    // falls to the end and the whole batch is returned.
                    if (sendDataError != null && sendDataError.getTracksId() != null
                            && !sendDataError.getTracksId().isEmpty()) {
                        // Example: tracks with ids a, b and c, and fail_events [b, x], give [b].
                        // Ids that match no track, such as x, are ignored, and the order follows
                        // the request.
                        List<TrackPersistence> failedTracks = new ArrayList<>();
                        for (TrackPersistence track : request.getTracks()) {
                            if (sendDataError.getTracksId().contains(track.getId())) {
                                failedTracks.add(track);
                            }
                        }
                        return new RequestResult<>(failedTracks);
                    }
                }
            }
        } catch (AccessTokenNotReadyException e) {
            e.printStackTrace();
        }

        // Reached on a non-2xx status, a missing body, or a non-OK reply without usable failed
        // ids.
        return new RequestResult<>(request.getTracks());
    }

    @Override
    public RequestResult<Boolean> sendDeviceInfo(DeviceInfoRequest request) throws Exception {
        String requestUrl = getBaseUrl() + "/sendClientInfo";
        HashMap<String, String> data = new HashMap<>();
        // The app type and version are added to the map returned by toMap(), so that map must be
        // mutable.
        Map<String, String> clientInfoMap = request.getDeviceInfo().toMap();
        clientInfoMap.put(DataEventRequest.FIELD_APP, request.getApplicationType());
        // If the device map already has app_version or app keys, those values are overwritten
        // here.
        clientInfoMap.put("app_version", request.getApplicationVersion());
        data.put(DeviceInfoRequest.FIELD_SESSION_ID, request.getSessionId());
        for (Map.Entry<String, String> entry : clientInfoMap.entrySet()) {
            String key = DeviceInfoRequest.FIELD_CLIENT_INFO + "[" + entry.getKey() + "]";
            data.put(key, entry.getValue());
        }
        List<String> appsInstalledList = request.getDeviceInfo().getApplications();
        if (appsInstalledList != null && !appsInstalledList.isEmpty()) {
            for (int i = 0; i < appsInstalledList.size(); i++) {
                // The index keeps the list's order: [x, y] becomes clientInfo[apps_installed][0]=x
                // and clientInfo[apps_installed][1]=y.
                String key = DeviceInfoRequest.FIELD_CLIENT_INFO + "[apps_installed][" + i + "]";
                data.put(key, appsInstalledList.get(i));
            }
        }

        try {
            Response response = requestExecutor.post(requestUrl, data);
            if (!response.isSuccessful() && response.body() != null) response.body().close();
            if (response.isSuccessful() && response.body() != null) {
                String responseBody = response.body().string();
                SendDataResponse sendDataResponse = GsonProvider.provide()
                        .fromJson(responseBody, SendDataResponse.class);
                // Any result other than OK yields false, and the error block is not read.
                if (sendDataResponse.getResult().equals(SendDataResponse.RESULT_SUCCESS)) {
                    return new RequestResult<>(true);
                }
            }
        } catch (AccessTokenNotReadyException e) {
            e.printStackTrace();
        }
        return new RequestResult<>(false);
    }
}

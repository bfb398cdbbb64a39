/*
 * Contract for sending event batches and device details to the analytics backend. In
 * UserWayRepoImpl, the event call returns the tracks that were not accepted, and the device call
 * returns whether the server replied OK.
 */
package ru.torbetra.analytics.impl.userway.repo;

import java.util.List;

import ru.torbetra.analytics.impl.userway.model.persistence.track.TrackPersistence;
import ru.torbetra.analytics.impl.userway.network.executor.RequestResult;
import ru.torbetra.analytics.impl.userway.network.request.request.DataEventRequest;
import ru.torbetra.analytics.impl.userway.network.request.request.DeviceInfoRequest;

public interface UserWayRepo {

    RequestResult<List<TrackPersistence>> sendDataEvents(DataEventRequest request) throws Exception;

    RequestResult<Boolean> sendDeviceInfo(DeviceInfoRequest request) throws Exception;
}

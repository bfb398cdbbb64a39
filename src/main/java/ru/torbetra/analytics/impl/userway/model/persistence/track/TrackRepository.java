/*
 * Storage contract for queued tracks: add one or many, remove packages, fetch by ids or as a sized
 * batch, count rows, and raise try counts against a maximum.
 */
package ru.torbetra.analytics.impl.userway.model.persistence.track;

import java.util.List;

public interface TrackRepository {

    void putTrack(TrackPersistence track);

    void putAllTrack(List<TrackPersistence> tracks);

    void deleteFailedTracksPackage(List<TrackPersistence> tracks);

    void deleteTracksPackage(List<TrackPersistence> tracks);

    List<TrackPersistence> getTracksByIds(List<String> ids);

    List<TrackPersistence> getTracksPackageBy(int count);

    int countNotTried();

    void updateTracksWithIncrementTry(List<TrackPersistence> tracks, int maxTryCount);

}

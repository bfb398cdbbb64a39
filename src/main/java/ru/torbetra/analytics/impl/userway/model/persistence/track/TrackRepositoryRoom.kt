/*
 * Stores and loads analytics tracks through the Room track DAO, and on each read also fetches the
 * same rows raw through DebugTrackDao so the telemetry helper can flag parameters lost in
 * conversion. Retry handling bumps try_count for the given ids and then purges rows at or above
 * the limit.
 */
package ru.torbetra.analytics.impl.userway.model.persistence.track

import javax.inject.Inject
import ru.torbetra.analytics.impl.userway.model.persistence.common.MetricaDataBase

internal class TrackRepositoryRoom @Inject constructor(
        dataBase: MetricaDataBase,
        private val debugDao: DebugTrackDao,
        private val telemetry: TrackRepositoryTelemetry,
) : TrackRepository {

    private val dao = dataBase.trackDao()

    override fun putAllTrack(track: List<TrackPersistence>) {
        dao.putAll(track)
    }

    override fun putTrack(track: TrackPersistence) {
        dao.put(track)
    }

    override fun deleteFailedTracksPackage(tracks: List<TrackPersistence>) {
        dao.delete(tracks)
    }

    /**
     * Synchronized so two calls on this repository cannot interleave their increment and purge;
     * incrementing first lets a row reaching the limit go at once, e.g. with tryLimit 3 a row at 2
     * becomes 3 and is deleted.
     */
    @Synchronized
    override fun updateTracksWithIncrementTry(tracks: List<TrackPersistence>, tryLimit: Int) {
        dao.incrementTrackBy(tracks.map { it.id })
        dao.deleteBy(tryLimit)
    }

    override fun getTracksPackageBy(count: Int): List<TrackPersistence> =
            dao.getTracksPackageBy(count)
                    .let { tracks ->
                        telemetry.send(tracks, debugDao.getTracksPackageBy(count))
                        tracks
                    }

    override fun getTracksByIds(trackIds: List<String>): List<TrackPersistence> =
            dao.getTracksByIds(trackIds)
                    .let { tracks ->
                        telemetry.send(tracks, debugDao.getTracksByIds(trackIds))
                        tracks
                    }

    override fun deleteTracksPackage(tracks: List<TrackPersistence>) {
        dao.delete(tracks)
    }

    override fun countNotTried(): Int = dao.countNotTried()
}

/*
 * Converts an in-memory Track into a TrackPersistence row ready for storage.
 */
package ru.torbetra.analytics.impl.userway.model.mapper;

import javax.inject.Inject;

import ru.torbetra.analytics.impl.userway.model.memory.track.Track;
import ru.torbetra.analytics.impl.userway.model.persistence.track.TrackPersistence;

    public final class TrackMapper implements Mapper<Track, TrackPersistence> {

        @Inject
        public TrackMapper() {

        }

        @Override
        public TrackPersistence map(Track track) {
            // The try count starts at zero, so a newly mapped track sorts ahead of retried ones
            // when TrackDao orders by try_count.
            return new TrackPersistence(track.getId(), track.getArgs(), 0);
        }
    }

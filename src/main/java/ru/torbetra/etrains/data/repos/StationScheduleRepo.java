/*
 * Implements the station schedule repository by combining the legacy API proxy, a station schedule
 * mapper, a BaseStationSync store and the app Settings. Reads and favorite changes go straight to
 * the sync. loadStationSchedule fetches a schedule from the network and passes it through a chain:
 * the response is wrapped in a Bag, mapped, its directions, items and schedule are saved through
 * the sync, and the saved schedule is emitted. requiredUpdate compares a schedule's age with the
 * configured sync interval to decide whether it should be reloaded.
 */
package ru.torbetra.etrains.data.repos;

import android.util.Pair;

import io.reactivex.Observable;

import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import ru.torbetra.etrains.data.api.old.ApiServiceProxy;
import ru.torbetra.etrains.data.mappers.station.BaseStationScheduleMapper;
import ru.torbetra.etrains.data.mappers.station.BaseStationSync;
import ru.torbetra.etrains.data.models.entity.StationDirection;
import ru.torbetra.etrains.data.models.entity.StationSchedule;
import ru.torbetra.etrains.data.models.entity.StationScheduleItem;
import ru.torbetra.etrains.data.models.response.stationschedule.StationScheduleResponse;
import ru.torbetra.etrains.data.settings.Settings;

/**
 * Репозиторий для работы с расписаниями станций
 */
public class StationScheduleRepo implements
        IStationScheduleRepo {

    /**
     * Direction id that requiredUpdate never reports as needing an update, however old the
     * schedule is.
     */
    private static final String MOSCOW_META_STATION = "20000";

    private final ApiServiceProxy api;

    private final BaseStationScheduleMapper mapper;

    private final BaseStationSync sync;

    private final Settings settings;

    @Inject
    public StationScheduleRepo(ApiServiceProxy api,
                               BaseStationScheduleMapper mapper,
                               BaseStationSync sync,
                               Settings settings) {
        this.api = api;
        this.mapper = mapper;
        this.sync = sync;
        this.settings = settings;
    }

    @Override
    public void changeFavorite(String id) {
        sync.changeFavorite(id);
    }

    @Override
    public boolean getFavorite(String scheduleId) {
        StationSchedule schedule = sync.getStationSchedule(scheduleId);
        // A missing schedule counts as not favorite instead of causing a failure.
        return schedule != null && schedule.isFavorite();
    }

    /**
     * Возвращает возможные направления для станции с данным id
     */
    @Override
    public Observable<List<StationDirection>> getStationDirections(String id) {
        // Wrapping the id in Observable.just delays the sync lookup until subscription. If the
        // lookup returns null, map fails the stream with an error; getStations works the same way.
        return Observable.just(id)
                .map(sync::getStationDirections);
    }

    @Override
    public Observable<StationSchedule> getStationSchedule(String scheduleId) {
        StationSchedule schedule = sync.getStationSchedule(scheduleId);

        // Unlike getFavorite, a missing schedule becomes an error stream carrying a
        // NullPointerException. The lookup itself happens when this method is called.
        return schedule == null ? Observable.error(NullPointerException::new) : Observable.just(schedule);
    }

    /**
     * Возвращает элементы расписания станции по паре параметров params
     */
    @Override
    public Observable<List<StationScheduleItem>> getStations(Pair<String, String> params) {
        return Observable.just(params)
                .map(sync::getStations);
    }

    @Override
    public Observable<StationSchedule> loadStationSchedule(final String tutuCode, final String nextStation) {
        String region = settings.getRegionAlias();
        // Falls back to the "msk" region alias when the settings hold none.
        if (region == null) {
            region = "msk";
        }

        final String finalRegion = region;
        // Steps run in sequence for each emitted response, so the directions and the item list are
        // saved before the schedule is mapped and saved. If any step throws or returns null, the
        // stream ends with an error and the later saves do not run.
        return api.getStationSchedule(tutuCode, nextStation, finalRegion)
                .map(Bag::create)
                .map(mapper::restToStationList)
                .map(sync::saveDirectionsToDb)
                .map(sync::saveListToDb)
                .map(mapper::restToStationSchedule)
                .map(sync::saveStationSchedule);
    }

    @Override
    public boolean requiredUpdate(StationSchedule schedule) {
        // Example: with a setting of 24 the threshold is 86,400,000 ms. A schedule updated 25
        // hours ago gives a delta of 90,000,000 ms, so it needs an update unless its direction id
        // equals MOSCOW_META_STATION.
        int syncFrequencyInHours = settings.getSyncFrequencyInHours();
        long syncFrequencyInMillis = TimeUnit.HOURS.toMillis(syncFrequencyInHours);
        Date updateTime = schedule.getUpdateTime();
        // A null update time counts as zero. The delta then equals the current time in
        // milliseconds, so the schedule is stale for any interval shorter than that.
        long updateTimeInMillis = updateTime != null ? updateTime.getTime() : 0L;
        long syncDeltaInMillis = System.currentTimeMillis() - updateTimeInMillis;

        // The comparison is strict, so a delta exactly equal to the interval does not yet require
        // an update.
        return syncDeltaInMillis > syncFrequencyInMillis && !MOSCOW_META_STATION.equals(schedule.getDirectionId());
    }

    /**
     * Контейнер ответа REST запроса расписания станции вместе с id станции и направлением
     */
    public static class Bag {

        private final String direction;

        private final String stationId;

        private final StationScheduleResponse stationSchedule;

        /**
         * The only mutable field. create does not set it, so it stays null until setStationTrips
         * is called.
         */
        private List<StationScheduleItem> stationTrips;

        private Bag(String stationId,
                    String direction,
                    StationScheduleResponse stationSchedule) {
            this.stationId = stationId;
            this.direction = direction;
            this.stationSchedule = stationSchedule;
        }

        public static Bag create(StationScheduleResponse stationSchedule) {
            // Reads the station number and the current direction's getList value from the response
            // root. A null root, station or current direction makes this throw, which fails the
            // load stream.
            return new Bag(stationSchedule.getStationScheduleRoot().getStation().getNumber(),
                    stationSchedule.getStationScheduleRoot().getCurrentDirection().getList(),
                    stationSchedule);
        }

        public String getDirection() {
            return direction;
        }

        public String getStationId() {
            return stationId;
        }

        public StationScheduleResponse getStationSchedule() {
            return stationSchedule;
        }

        public List<StationScheduleItem> getStationTrips() {
            return stationTrips;
        }

        public void setStationTrips(List<StationScheduleItem> stationTrips) {
            this.stationTrips = stationTrips;
        }
    }
}

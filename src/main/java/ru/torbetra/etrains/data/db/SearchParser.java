/*
 * Imports station search data from bundled CSV assets into Realm on a background thread.
 * parseStations first stores every direction from stations/direction.csv, then reads the region's
 * station file and links each station to its direction by the id in its third column, so
 * directions must be saved before stations are parsed. Errors are only printed: a failed direction
 * load returns null, which RxJava 2 rejects, so the chain ends in the error consumer before
 * stations load.
 */
package ru.torbetra.etrains.data.db;

import android.support.annotation.NonNull;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.realm.Realm;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import ru.torbetra.etrains.app.App;
import ru.torbetra.etrains.screens.search.model.Direction;
import ru.torbetra.etrains.screens.search.model.StationSearch;

public class SearchParser implements BaseSearchParser {

    /**
     * Column positions in the station CSV; index 2 also holds the direction id, and DIRECTION_NAME
     * is a column of the direction CSV.
     */
    private static final int REGION = 0;
    private static final int STATION_NUMBER = 1;
    private static final int REGION_NAME = 2;
    private static final int STATION_NAME = 3;
    private static final int INDEX_SEARCH = 8;
    private static final int INDEX_POSITION = 9;
    private static final int DIRECTION_NAME = 1;

    private static final String DIRECTION_ID = "id";

    @Override
    public void parseStations(final String fileName) {
        Observable.just(fileName)
                .map(this::loadDirectionsFromCSV)
                .map(this::loadStations)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(booleanPair -> {

                }, Throwable::printStackTrace);
    }

    /**
     * Returns true only if the whole file was parsed and saved; any parse or lookup failure is
     * caught and returns false with nothing written, since the transaction runs after the loop.
     */
    final boolean loadStations(String fileName) {
        // Opens stations/station.<fileName>.csv, e.g. station.msk.csv for msk; try-with-resources
        // closes the Realm and the stream even on failure.
        try (InputStream is = App.getContext().getAssets().open("stations/station." + fileName + ".csv");
             Realm realm = Realm.getDefaultInstance()) {

            InputStreamReader isr = new InputStreamReader(is);
            BufferedReader bufferReader = new BufferedReader(isr);

            List<StationSearch> searches = new ArrayList<>();
            String line;

            while ((line = bufferReader.readLine()) != null) {
                if (line.length() != 0) {
                    String[] separated = line.split(",");
                    Direction direction = realm.where(Direction.class)
                            .equalTo(DIRECTION_ID, Integer.valueOf(separated[2]))
                            .findFirst();

                    // all columns from INDEX_POSITION on are joined into one comma-prefixed index
                    String sirenaId = "";
                    // For columns a and b at positions 9 and 10 this yields ",a,b"; a line with
                    // nine or fewer columns gives an empty index.
                    for (int i = INDEX_POSITION; i < separated.length; i++) {
                        sirenaId += "," + separated[i];
                    }
                    replace(separated);
                    searches.add(getStationSearch(separated, direction, sirenaId, fileName));
                }
            }

            // copyToRealmOrUpdate overwrites stored objects sharing a primary key instead of
            // adding duplicates.
            realm.executeTransaction(realm1 -> realm1.copyToRealmOrUpdate(searches));
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    @NonNull
    private StationSearch getStationSearch(String[] separated, Direction direction, String sirenaId, String fileName) {
        StationSearch search = new StationSearch();
        // Composite id of region, file name, station number and direction id, e.g. 1, msk, 25 and
        // 7 give 1_msk_25_7.
        search.setId(String.format("%s_%s_%s_%s", separated[REGION], fileName, separated[STATION_NUMBER], separated[REGION_NAME]));
        search.setStationName(separated[STATION_NAME]);
        search.setStationNameLow(separated[STATION_NAME].toLowerCase());
        search.setRegion(separated[REGION]);
        search.setFromFile(fileName);
        // A station whose direction id matched no Direction leaves direction null; the resulting
        // exception aborts the whole file in loadStations.
        search.setRegionName(direction.getName());
        search.setNumber(Integer.valueOf(separated[STATION_NUMBER]));
        search.setIndex(sirenaId);
        search.setSearchIndex(separated[INDEX_SEARCH]);
        return search;
    }

    /**
     * Returns fileName unchanged so the next map step receives it, or null on any failure.
     */
    final String loadDirectionsFromCSV(String fileName) {
        try (InputStream is = App.getContext().getAssets().open("stations/direction.csv");) {

            InputStreamReader isr = new InputStreamReader(is);
            BufferedReader bufferReader = new BufferedReader(isr);

            List<Direction> directions = new ArrayList<>();
            String line;

            while ((line = bufferReader.readLine()) != null) {
                if (line.length() != 0) {
                    String[] seperated = line.split(",");
                    replace(seperated);
                    Direction direction = new Direction();
                    direction.setRegion(seperated[REGION]);
                    direction.setName(seperated[DIRECTION_NAME]);
                    // Direction rows hold region, name and numeric id in their first three
                    // columns.
                    direction.setId(Integer.valueOf(seperated[REGION_NAME]));
                    directions.add(direction);
                }
            }
            Realm realm = Realm.getDefaultInstance();
            realm.executeTransaction(realm1 -> realm1.copyToRealmOrUpdate(directions));
            realm.close();
            return fileName;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Removes every double quote from each field in place, e.g. "abc" in quotes becomes abc.
     */
    private void replace(String[] input) {
        for (int i = 0; i < input.length; i++) {
            input[i] = input[i].replace("\"", "");
        }
    }
}

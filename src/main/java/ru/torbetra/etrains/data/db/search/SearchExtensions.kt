/*
 * Builds station search data: it parses direction and station CSV rows into Direction and
 * StationSearch objects and ranks suggestions by direction, region and weight. It also merges
 * search history into station entries. Direction rows must be loaded first, because each station
 * row looks up its direction by the id in column 2. Load errors are printed and produce an empty
 * list.
 */
package ru.torbetra.etrains.data.db.search

import android.content.Context
import java.io.BufferedReader
import java.io.File
import java.io.FileInputStream
import java.io.InputStream
import java.io.InputStreamReader
import java.util.Locale
import ru.torbetra.etrains.data.models.StationSearch
import ru.torbetra.etrains.helpers.Regions
import ru.torbetra.etrains.helpers.isEmptyOrDefault
import ru.torbetra.etrains.helpers.orderLikeOther
import ru.torbetra.etrains.screens.main.pages.history.HistoryItem
import ru.torbetra.etrains.screens.search.model.Direction

private const val DEFAULT = "Все вокзалы"
/**
 * Column positions in a direction row.
 */
private const val DIRECTION_NAME = 1
private const val REGION_NAME = 2
private const val STATION_NAME = 3
/**
 * Column positions in a station row. Column 2 holds the direction id in both files.
 */
private const val STATION_NUMBER = 1
private const val STATION_WEIGHT = 8
private const val INDEX_SEARCH = 9
private const val INDEX_POSITION = 10
private const val REGION = 0
private const val STATION_LAT = 5
private const val STATION_LNG = 6
private const val DIRECTION_ID = "id"


fun buildSearchHistory(
        historyItems: List<HistoryItem>,
        stations: List<StationSearch>
): List<StationSearch> {
    // Each history item yields two entries, its from-station and its to-station, both with the
    // item's lastSeen. Two items therefore give four entries.
    val fromList = historyItems.map {
        StationSearch(lastSeen = it.lastSeen, stationId = it.fromId)
    }
    val toList = historyItems.map {
        StationSearch(lastSeen = it.lastSeen, stationId = it.toId)
    }
    val historyList = (fromList + toList).sortedBy { it.lastSeen }

    // zip pairs by position, so the result is as long as the shorter list. apply changes the
    // station objects passed in.
    return stations.orderLikeOther(
            historyList,
            StationSearch::stationId
    ).zip(historyList).map {
        it.first.apply { lastSeen = it.second.lastSeen }
    }.sortedBy { it.lastSeen }.reversed()

}

fun buildSuggest(
        stations: List<StationSearch>,
        direction: String,
        regionAlias: String
): List<StationSearch> {
    // If the direction is empty or DEFAULT, stations match on region against regionAlias;
    // otherwise they match on regionName against the direction.
    val alias = if (direction.isEmptyOrDefault(DEFAULT)) regionAlias else direction

    // Example: with direction X, station A (regionName X, weight 5), station B (region equal to
    // regionAlias, weight 9) and station C (weight 20) are returned as A, B, C. Each tier is
    // sorted by weight before the next tier is appended.
    return stations
            .groupBy { alias == if (direction.isEmptyOrDefault(DEFAULT)) it.region else it.regionName }
            .run { (getOrDefault(true, listOf())) to (getOrDefault(false, listOf())) }
            .let { (firstCity, next) ->
                val nextByRegion = next.groupBy { regionAlias == it.region }
                firstCity.sortedByDescending { sort -> sort.weight }
                        .asSequence()
                        .plus((nextByRegion[true] ?: emptyList()).sortedByDescending { sort -> sort.weight })
                        .plus((nextByRegion[false] ?: emptyList()).sortedByDescending { sort -> sort.weight })
            }
            .distinctBy(StationSearch::stationId)
            .toList()
}

/**
 * Missing or malformed coordinates become 0.0.
 */
private fun getCoords(coords: String, default: Double = 0.0): Double =
        try {
            coords.toDouble()
        } catch (e: NumberFormatException) {
            default
        }

fun loadStationsFromCSV(directions: List<Direction>, context: Context): List<StationSearch> {
    try {
        val file = File(context.filesDir, "/stations.tutu")
        // A stations file in filesDir, when present, takes priority over the bundled asset.
        val inputStream: InputStream = if (file.exists()) {
            FileInputStream(file)
        } else {
            context.openFile("stations/stations.csv")
        }
        val bufferedReader = BufferedReader(InputStreamReader(inputStream))
        val list = mutableListOf<StationSearch>()
        bufferedReader.forEachLine { row ->
            if (row.isNotBlank()) {
                // The row is split on every comma. Trailing empty fields are dropped, so optional
                // columns are read with getOrElse.
                row.split(",".toRegex())
                        .dropLastWhile { it.isEmpty() }
                        .toTypedArray().apply {
                            val directionId = this[2].toLongOrNull()
                            val direction = directions.firstOrNull { it.id == directionId }
                            var indexSearch = ""
                            // Fields from position 10 onward are joined with leading commas before
                            // quotes are stripped. For example, fields a and b give ",a,b".
                            if (size > INDEX_POSITION) {
                                for (i in INDEX_POSITION until size) {
                                    indexSearch += "," + this[i]
                                }
                            }
                            replace()
                            try {
                                // A non-numeric station number skips only this row. Other
                                // exceptions, such as a row with fewer than four fields, reach the
                                // outer catch and make the whole load return an empty list.
                                list.add(getStationSearch(this, direction, indexSearch))
                            } catch (exception: NumberFormatException) {
                                exception.printStackTrace()
                            }
                        }
            }
        }
        inputStream.close()
        bufferedReader.close()
        return list
    } catch (exception: Exception) {
        exception.printStackTrace()
    }
    return emptyList()
}

fun loadDirectionsFromCSV(context: Context): List<Direction> {
    try {
        val inputStream = context.openFile("stations/direction.csv")
        val bufferedReader = BufferedReader(InputStreamReader(inputStream))
        val list = mutableListOf<Direction>()
        bufferedReader.forEachLine { row ->
            if (row.isNotBlank()) {
                // Splitting on a comma next to a quote separates quoted fields, and replace() then
                // strips any quotes that remain.
                row.split(",\"", "\",")
                        .dropLastWhile { it.isEmpty() }
                        .toTypedArray()
                        .apply {
                            replace()
                            list.add(
                                    Direction(
                                            region = this[REGION],
                                            name = this[DIRECTION_NAME],
                                            id = this[2].toLong()
                                    )
                            )
                        }
            }
        }
        inputStream.close()
        bufferedReader.close()
        return list
    } catch (exception: Exception) {
        exception.printStackTrace()
    }
    return emptyList()
}

private fun Context.openFile(path: String): InputStream = assets.open(path)

/**
 * Strips double quotes from each field in place.
 */
private fun Array<String>.replace() {
    for (i in indices) {
        this[i] = this[i].replace("\"", "")
    }
}

private fun getStationSearch(
        data: Array<String>,
        direction: Direction?,
        stationIndex: String
): StationSearch = StationSearch().apply {
    // region still holds its default value at this point
    id = String.format("%s_%s_%s_%s", data[REGION], region, data[STATION_NUMBER], data[2])
    stationName = data[STATION_NAME]
    stationNameLow = data[STATION_NAME].lowercase(Locale.ROOT)
    region = data[REGION]
    // Falls back to the region lookup when no direction matched the row.
    regionName = direction?.name ?: Regions.getRegion(data[REGION])
    stationId = data[STATION_NUMBER].toInt()
    // A non-numeric direction id becomes 0.
    directionId = parseDirectionId(data[2])
    // A missing or non-numeric weight becomes 0, which ranks the station last within its tier.
    weight = parseWight(data.getOrElse(STATION_WEIGHT) { "" })
    index = stationIndex
    searchIndex = data.getOrElse(INDEX_SEARCH) { "" }
    latitude = getCoords(data.getOrElse(STATION_LAT) { "" })
    longitude = getCoords(data.getOrElse(STATION_LNG) { "" })
}

private fun parseWight(value: String, default: Int = 0): Int =
        try {
            value.toInt()
        } catch (e: NumberFormatException) {
            default
        }

private fun parseDirectionId(value: String, default: Int = 0): Int =
        try {
            value.toInt()
        } catch (e: NumberFormatException) {
            default
        }

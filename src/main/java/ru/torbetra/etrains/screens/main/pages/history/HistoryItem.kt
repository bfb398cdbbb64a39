/*
 * Represents one history-list entry, either a route between two stations or a single station
 * direction, built from RouteSchedule or StationSchedule through convert. Equality and hashing use
 * only id, so the mutable flags and times can change without affecting lookups in lists or sets.
 * The companion comparators sort favorites first, then the most recently seen entries.
 */
package ru.torbetra.etrains.screens.main.pages.history

import ru.torbetra.etrains.data.models.entity.RouteSchedule
import ru.torbetra.etrains.data.models.entity.StationSchedule
import ru.torbetra.etrains.data.models.entity.TimeWithZone

data class HistoryItem(
    val id: String,
    val mainTripHash: String,
    val fromName: String,
    val toName: String,
    val alias: String,
    val isDirectRoute: Boolean,
    var isFavorite: Boolean,
    val lastSeen: Long,
    val fromId: Int,
    val toId: Int,
    var lastUpdated: Long,
    var isLoading: Boolean,
    var type: HistoryType
) {
    // Route ids are built as "<from>_<to>", station ids are plain numbers
    val isRoute = id.contains(idDivider)

    /**
     * Station ids are parsed as numbers, so a non-numeric station id throws here; for example "12"
     * gives 12, while the route "3_7" gives 0.
     */
    val idAsInt = if (isRoute.not()) id.toInt() else 0

    var times: List<TimeWithZone> = listOf()

    override fun equals(other: Any?): Boolean {
        return (other as? HistoryItem)?.id == id
    }

    override fun hashCode(): Int {
        return id.hashCode()
    }

    /**
     * Mutates this instance and returns it, so it can be chained after convert.
     */
    fun withTimes(times: List<TimeWithZone>) = apply {
        this.times = times
    }

    companion object {
        private const val defaultId = "0"
        private const val defaultAlias = ""
        private const val idDivider = "_"
        private const val aliasDivider = "—"

        val favoriteComparator = Comparator<HistoryItem>(::compareStarred)
        val lastSeenDescComparator = Comparator<HistoryItem>(::compareLastSeenDesc)
        /**
         * Favorites come first; ties fall back to the newer lastSeen, so a lastSeen of 200 sorts
         * before 100.
         */
        val fullHistoryComparator: Comparator<HistoryItem> =
            favoriteComparator.then(lastSeenDescComparator)

        /**
         * The operands are swapped so that true sorts before false, putting favorites first.
         */
        private fun compareStarred(o1: HistoryItem, o2: HistoryItem) = o2.isFavorite.compareTo((o1.isFavorite))

        private fun compareLastSeenDesc(o1: HistoryItem, o2: HistoryItem) = o2.lastSeen.compareTo((o1.lastSeen))

        /**
         * Without a stored id, the id is built from the station numbers, so 5 to 9 gives "5_9";
         * without an alias, it becomes "From — To".
         */
        private fun toHistoryItem(r: RouteSchedule) = HistoryItem(
            id = r.id ?: r.stationNumberFrom.toString() + idDivider + r.stationNumberTo.toString(),
            mainTripHash = r.mainTripHash ?: "",
            fromName = r.stationNameFrom ?: "",
            toName = r.stationNameTo ?: "",
            alias = r.alias ?: r.stationNameFrom + " " + aliasDivider + " " + r.stationNameTo,
            isDirectRoute = r.hasDirectRoute,
            isFavorite = r.isFavorite,
            lastSeen = r.lastSeen,
            fromId = r.stationNumberFrom,
            toId = r.stationNumberTo,
            lastUpdated = r.updateTime?.time ?: 0L,
            isLoading = false,
            type = HistoryType.ROUTE
        )

        /**
         * A station has one direction, so both names use directionName and both ids use the same
         * parsed directionId, falling back to "0".
         */
        private fun toHistoryItem(s: StationSchedule) = HistoryItem(
            id = s.directionId ?: defaultId,
            mainTripHash = "",
            fromName = s.directionName ?: "",
            toName = s.directionName ?: "",
            alias = s.alias ?: (s.directionName ?: defaultAlias),
            isDirectRoute = false,
            isFavorite = s.isFavorite,
            lastSeen = s.lastSeen,
            fromId = (s.directionId ?: defaultId).toInt(),
            toId = (s.directionId ?: defaultId).toInt(),
            lastUpdated = s.updateTime?.time ?: 0L,
            isLoading = false,
            type = HistoryType.STATION
        )

        /**
         * Chooses the mapper by runtime type; any other object throws a RuntimeException.
         */
        fun convert(obj: Any) = when (obj) {
            is StationSchedule -> toHistoryItem(obj)
            is RouteSchedule -> toHistoryItem(obj)
            else -> throw RuntimeException("Cannot convert object to history item")
        }
    }

    enum class HistoryType {
        STATION,
        ROUTE
    }
}

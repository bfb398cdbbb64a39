/*
 * Holds one route history entry: origin and destination regions, station numbers and names, a
 * favourite flag, a lastSeen value and an optional alias. Every field is mutable and has a
 * default, so an empty record can be built and then filled field by field.
 */
package ru.torbetra.etrains.helpers.db.entity

data class HistoryRecord(
    var regionFrom: String? = null,
    var regionTo: String? = null,
    var fromStationNumber: String? = null,
    var toStationNumber: String? = null,
    var fromStationName: String? = null,
    var toStationName: String? = null,
    var isFavorite: Boolean = false,
    var lastSeen: Long? = null,
    var alias: String? = null
) {
    /**
     * Lists every field except alias.
     */
    override fun toString(): String =
        "Found record:\n{\n\tregionFrom: $regionFrom," +
                "\n\tregionTo: $regionTo," +
                "\n\tfromStationNumber: $fromStationNumber," +
                "\n\ttoStationNumber: $toStationNumber," +
                "\n\tfromStationName: $fromStationName," +
                "\n\ttoStationName: $toStationName," +
                "\n\tisFavorite: $isFavorite" +
                "\n\tlastSeen: $lastSeen" +
                "\n}"
}

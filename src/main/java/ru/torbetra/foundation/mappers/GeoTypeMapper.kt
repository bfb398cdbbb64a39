/*
 * Maps each GeoType constant to a fixed string and maps a string back to its constant. One shared
 * table, built once for the class, serves both directions.
 */
package ru.torbetra.foundation.mappers

import ru.torbetra.foundation.models.GeoType

class GeoTypeMapper {
    /**
     * Every enum constant is a key in the table, so getValue finds a value for any GeoType.
     */
    fun map(geoType: GeoType): String = geoTypeMap.getValue(geoType)

    /**
     * Scans the entries in a linear pass and matches case-sensitively; a string that is not in the
     * table gives null.
     */
    fun map(string: String): GeoType? = geoTypeMap.entries.find { entry -> entry.value == string}?.key

    private companion object {
        /**
         * The when has no else, so a new GeoType constant will not compile until it gets its own
         * string.
         */
        val geoTypeMap = enumValues<GeoType>().associateWith { type ->
            when(type) {
                GeoType.AIRPORT -> "AIRPORT"
                GeoType.AIRPORT_TERMINAL -> "AIRPORT_TERMINAL"
                GeoType.COUNTRY -> "COUNTRY"
                GeoType.RAILWAY -> "RAILWAY"
                GeoType.LOCALITY -> "LOCALITY"
                GeoType.REGION -> "REGION"
                GeoType.BUS_STOP -> "BUS_STOP"
                GeoType.HOTEL -> "HOTEL"
                GeoType.SIGHT -> "SIGHT"
                GeoType.RAILWAY_STATION -> "RAILWAY_STATION"
                GeoType.ADM_REGION -> "ADM_REGION"
                GeoType.ADM_DISTRICT -> "ADM_DISTRICT"
                GeoType.SUBWAY_STATION -> "SUBWAY_STATION"
                GeoType.CLUSTER -> "CLUSTER"
            }
        }
    }
}

/*
 * Converts sync-frequency list ids 0 to 5 into 0, 1, 2, 6, 12 and 24 hours, and back.
 */
package ru.torbetra.etrains.screens.settings

object SyncFrequencyListMapper {
    private val idToHoursMap = hashMapOf(
        0 to 0,
        1 to 1,
        2 to 2,
        3 to 6,
        4 to 12,
        5 to 24
    )

    /**
     * Inversion is lossless because hour values are unique; unknown keys give null.
     */
    private val hoursToIdMap = idToHoursMap.map { (key, value) -> value to key }.toMap()

    operator fun get(id: Int): Int? {
        return idToHoursMap[id]
    }

    fun getIdByHours(hours: Int): Int? {
        return hoursToIdMap[hours]
    }

    fun getIdByHoursString(frequency: Array<String>, value: String): Int {
        // Gives -1 when value is absent.
        return frequency.indexOf(value)
    }
}

package ru.torbetra.bdui.data.datasource

import ru.torbetra.bdui.domain.models.Area
import ru.torbetra.bdui.domain.models.AreaName

class RuntimeCache {

    /**
     * A plain mutable map with no locking and no eviction, so entries stay for the lifetime of
     * this instance.
     */
    private val areas = mutableMapOf<AreaName, Area>()

    /**
     * get area by name if value is present
     *
     * @param areaName - the area name
     * @return Area or null if name is not present
     * */
    fun getArea(areaName: AreaName): Area? = areas[areaName]

    /**
     * put area into memory cache
     *
     * @param areaName - the area name
     * @param area - the area to save
     * */
    fun putArea(areaName: AreaName, area: Area) {
        // Putting the same name again replaces the earlier area.
        areas[areaName] = area
    }
}

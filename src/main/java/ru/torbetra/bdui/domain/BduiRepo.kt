package ru.torbetra.bdui.domain

import ru.torbetra.bdui.domain.models.AreaName
import ru.torbetra.bdui.domain.models.AreaPosition
import ru.torbetra.bdui.domain.models.BduiArea
import ru.torbetra.bdui.domain.models.BduiContext
import ru.torbetra.bdui.domain.models.ScreenName

/**
 * Calling getAreas() with no arguments picks the non-deprecated overload, because the other one
 * requires screenName.
 */
interface BduiRepo {
    /**
     * Returns a list of [BduiArea] for the given screen.
     *
     * @param screenName the name of the screen that uses bduiAreas
     * @param bduiContext optional request context
     */
    @Deprecated("Use getAreas() instead")
    suspend fun getAreas(
        screenName: ScreenName,
        bduiContext: BduiContext? = null,
    ): List<BduiArea>

    /**
     * Returns a list of [BduiArea]
     */
    suspend fun getAreas(): List<BduiArea>

    /**
     * Deprecated: it looks up a position by area name alone, with no screen or request context.
     */
    @Deprecated("Use getAreas() instead")
    suspend fun getAreaPosition(areaName: AreaName): AreaPosition
}

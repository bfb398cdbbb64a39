/*
 * Copies a screen response's identifiers and name into a domain Screen and maps each area, in
 * order, through AreaMapper, filtering nothing itself.
 */
package ru.torbetra.bdui.data.mapper

import javax.inject.Inject
import ru.torbetra.bdui.data.api.models.screen.ScreenResponse
import ru.torbetra.bdui.domain.models.Screen

class ScreenMapper @Inject constructor(
    private val areaMapper: AreaMapper,
) {

    fun map(response: ScreenResponse): Screen {
        return Screen(
            uuid = response.uuid,
            uuidElement = response.uuidElement,
            name = response.name,
            areas = response.areas.map(areaMapper::map),
        )
    }
}

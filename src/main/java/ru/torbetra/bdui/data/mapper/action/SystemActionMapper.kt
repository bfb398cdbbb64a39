/*
 * Converts a system action response into Action.System by translating its category enum.
 */
package ru.torbetra.bdui.data.mapper.action

import javax.inject.Inject

import ru.torbetra.bdui.data.api.models.action.ActionResponse
import ru.torbetra.bdui.domain.models.Action

class SystemActionMapper @Inject constructor() {

    /**
     * Has one branch each for PUSH, LOCATION and CAMERA. Because this is an exhaustive when
     * expression, a new response category fails to compile until it is mapped here.
     */
    private fun mapCategory(category: ActionResponse.System.Category) = when (category) {
        ActionResponse.System.Category.PUSH -> Action.System.Category.PUSH
        ActionResponse.System.Category.LOCATION -> Action.System.Category.LOCATION
        ActionResponse.System.Category.CAMERA -> Action.System.Category.CAMERA
    }

    fun map(action: ActionResponse.System) = Action.System(
        category = mapCategory(action.category)
    )

}

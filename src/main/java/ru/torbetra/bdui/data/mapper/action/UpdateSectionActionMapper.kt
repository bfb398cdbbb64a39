/*
 * Copies the uuid from an update-section response into Action.UpdateSection and carries no other
 * fields.
 */
package ru.torbetra.bdui.data.mapper.action

import javax.inject.Inject

import ru.torbetra.bdui.data.api.models.action.ActionResponse
import ru.torbetra.bdui.domain.models.Action

class UpdateSectionActionMapper @Inject constructor() {

    fun map(action: ActionResponse.UpdateSection) = Action.UpdateSection(
        uuid = action.uuid
    )
}

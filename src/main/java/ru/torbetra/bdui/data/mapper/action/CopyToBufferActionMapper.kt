/*
 * Carries a copy-to-buffer response's text and message over unchanged into the domain
 * Action.CopyToBuffer.
 */
package ru.torbetra.bdui.data.mapper.action

import javax.inject.Inject

import ru.torbetra.bdui.data.api.models.action.ActionResponse
import ru.torbetra.bdui.domain.models.Action

class CopyToBufferActionMapper @Inject constructor() {

    fun map(action: ActionResponse.CopyToBuffer) = Action.CopyToBuffer(
        text = action.text,
        message = action.message
    )

}

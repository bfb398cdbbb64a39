/*
 * Unwraps the internal link response's link value into the plain link field of
 * Action.InternalLink.
 */
package ru.torbetra.bdui.data.mapper.action

import javax.inject.Inject

import ru.torbetra.bdui.data.api.models.action.ActionResponse
import ru.torbetra.bdui.domain.models.Action

class InternalLinkActionMapper @Inject constructor() {

    fun map(action: ActionResponse.InternalLink) = Action.InternalLink(
        link = action.link.value
    )

}

/*
 * Unwraps the external link response's link value into the plain link field of
 * Action.ExternalLink.
 */
package ru.torbetra.bdui.data.mapper.action

import javax.inject.Inject

import ru.torbetra.bdui.data.api.models.action.ActionResponse
import ru.torbetra.bdui.domain.models.Action

class ExternalLinkActionMapper @Inject constructor() {

    fun map(action: ActionResponse.ExternalLink) = Action.ExternalLink(
        link = action.link.value
    )

}

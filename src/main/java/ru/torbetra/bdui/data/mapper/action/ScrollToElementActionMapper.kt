/*
 * Copies the target element's uuid from a scroll-to-element response into Action.ScrollToElement
 * unchanged.
 */
package ru.torbetra.bdui.data.mapper.action

import javax.inject.Inject

import ru.torbetra.bdui.data.api.models.action.ActionResponse
import ru.torbetra.bdui.domain.models.Action

class ScrollToElementActionMapper @Inject constructor() {

    fun map(action: ActionResponse.ScrollToElement) = Action.ScrollToElement(
        uuid = action.uuid
    )

}

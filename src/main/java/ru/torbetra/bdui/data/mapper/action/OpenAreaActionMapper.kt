/*
 * Turns an open-area response into a LoadArea action. The name becomes an AreaName, the target
 * enum maps one to one, and the headers are encoded to a string.
 */
package ru.torbetra.bdui.data.mapper.action

import javax.inject.Inject

import ru.torbetra.bdui.data.api.models.action.ActionResponse
import ru.torbetra.bdui.data.api.serializers.JuicyOffersHeadersSerializer
import ru.torbetra.bdui.domain.models.Action
import ru.torbetra.bdui.domain.models.AreaName

class OpenAreaActionMapper @Inject constructor() {

    fun map(action: ActionResponse.OpenArea): Action.LoadArea {
        // Headers leave this mapper already serialized by JuicyOffersHeadersSerializer, so
        // LoadArea holds them as text, not as a structure.
        return Action.LoadArea(
            name = AreaName(action.name),
            target = when (action.target) {
                ActionResponse.OpenArea.Target.SELF -> Action.LoadArea.Target.SELF
                ActionResponse.OpenArea.Target.BLANK -> Action.LoadArea.Target.BLANK
            },
            headers = JuicyOffersHeadersSerializer.encodeToString(action.headers)
        )
    }
}

/*
 * Routes a polymorphic action response to the per-type mapper that turns it into a domain Action.
 * Each concrete subtype has its own small injected mapper.
 */
package ru.torbetra.bdui.data.mapper.action

import javax.inject.Inject

import ru.torbetra.bdui.data.api.models.action.ActionResponse
import ru.torbetra.bdui.domain.models.Action

class ActionMapper @Inject constructor(
    private val internalLinkActionMapper: InternalLinkActionMapper,
    private val externalLinkActionMapper: ExternalLinkActionMapper,
    private val copyToBufferActionMapper: CopyToBufferActionMapper,
    private val scrollToElementActionMapper: ScrollToElementActionMapper,
    private val systemActionMapper: SystemActionMapper,
    private val openAreaActionMapper: OpenAreaActionMapper,
    private val updateSectionActionMapper: UpdateSectionActionMapper
) {

    /**
     * This is an exhaustive when expression over the response subtypes, so a new subtype fails to
     * compile until it is handled here. UpdateArea carries no data and maps directly to
     * Action.UpdateArea without a mapper.
     */
    fun map(response: ActionResponse): Action = when (response) {
        is ActionResponse.CopyToBuffer -> copyToBufferActionMapper.map(response)
        is ActionResponse.ExternalLink -> externalLinkActionMapper.map(response)
        is ActionResponse.InternalLink -> internalLinkActionMapper.map(response)
        is ActionResponse.System -> systemActionMapper.map(response)
        is ActionResponse.ScrollToElement -> scrollToElementActionMapper.map(response)
        is ActionResponse.UpdateArea -> Action.UpdateArea
        is ActionResponse.OpenArea -> openAreaActionMapper.map(response)
        is ActionResponse.UpdateSection -> updateSectionActionMapper.map(response)

    }

}

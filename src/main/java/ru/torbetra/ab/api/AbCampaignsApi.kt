package ru.torbetra.ab.api

import ru.torbetra.ab.api.domain.AbCampaignsManager
import ru.torbetra.foundation.solution.abcampaign.SolutionAbCampaignsManager

/**
 * Access point of other modules to the A/B campaigns: the same manager under the module's own and
 * the foundation's type.
 */
interface AbCampaignsApi {
    val abCampaignsManager: AbCampaignsManager
    val solutionAbCampaignsManager: SolutionAbCampaignsManager
}

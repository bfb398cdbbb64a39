/*
 * Declares a singleton A/B campaign, giving PlainSolutionAbCampaign its campaign id plus one
 * variant id for on and off.
 */
package ru.torbetra.ab.api.campaigns

import ru.torbetra.foundation.solution.abcampaign.PlainSolutionAbCampaign

object RecentSearchesCampaignPtt : PlainSolutionAbCampaign(
    id = "CA-240_ptt_android_recent_searches",
    variantOnId = "CA-240_with_recent_searches",
    variantOffId = "CA-240_without_recent_searches",
)

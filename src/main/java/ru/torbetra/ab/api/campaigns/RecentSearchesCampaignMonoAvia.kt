/*
 * Declares a singleton A/B campaign, giving PlainSolutionAbCampaign its campaign id plus one
 * variant id for on and off.
 */
package ru.torbetra.ab.api.campaigns

import ru.torbetra.foundation.solution.abcampaign.PlainSolutionAbCampaign

object RecentSearchesCampaignMonoAvia : PlainSolutionAbCampaign(
    id = "CA-241_mono_avia_android_recent_searches",
    variantOnId = "CA-241_with_recent_searches",
    variantOffId = "CA-241_without_recent_searches",
)

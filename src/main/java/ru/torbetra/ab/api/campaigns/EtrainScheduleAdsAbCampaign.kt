/*
 * Plain on/off A/B campaign; each variant id is the campaign id plus an _on or _off suffix.
 */
package ru.torbetra.ab.api.campaigns

import ru.torbetra.foundation.solution.abcampaign.PlainSolutionAbCampaign

object EtrainScheduleAdsAbCampaign : PlainSolutionAbCampaign(
    id = "etrain_schedule_ads_android",
    variantOnId = "etrain_schedule_ads_android_on",
    variantOffId = "etrain_schedule_ads_android_off",
)

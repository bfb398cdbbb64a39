/*
 * Plain on/off A/B campaign whose variant ids add _on or _off to the campaign id.
 */
package ru.torbetra.ab.api.campaigns

import ru.torbetra.foundation.solution.abcampaign.PlainSolutionAbCampaign

object PttStoriesRotate : PlainSolutionAbCampaign(
    id = "ptt_stories_rotate_android",
    variantOnId = "ptt_stories_rotate_android_on",
    variantOffId = "ptt_stories_rotate_android_off",
)

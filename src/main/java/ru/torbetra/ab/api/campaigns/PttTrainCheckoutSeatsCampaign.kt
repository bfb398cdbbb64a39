/*
 * Declares a singleton two-variant A/B campaign by fixing its campaign id and its on and off
 * variant ids.
 */
package ru.torbetra.ab.api.campaigns

import ru.torbetra.foundation.solution.abcampaign.PlainSolutionAbCampaign

object PttTrainCheckoutSeatsCampaign : PlainSolutionAbCampaign(
    id = "train_ptt_checkout_android_v3",
    variantOnId = "train_ptt_checkout_android_v3_on",
    variantOffId = "train_ptt_checkout_android_v3_off",
)

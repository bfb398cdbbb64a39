/*
 * Declares one fixed two-variant A/B campaign object, supplying its campaign id and the ids of its
 * on and off variants.
 */
package ru.torbetra.ab.api.campaigns

import ru.torbetra.foundation.solution.abcampaign.PlainSolutionAbCampaign

object TrainCheckoutLaundryOffByDefaultAbCampaign : PlainSolutionAbCampaign(
    id = "train_mono_laundry_off_checkout_android",
    variantOnId = "train_mono_laundry_off_checkout_android_on",
    variantOffId = "train_mono_laundry_off_checkout_android_off",
)

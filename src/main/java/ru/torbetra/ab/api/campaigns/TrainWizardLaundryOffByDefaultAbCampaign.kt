package ru.torbetra.ab.api.campaigns

import ru.torbetra.foundation.solution.abcampaign.PlainSolutionAbCampaign

/**
 * Both variant names are the key plus an _on or _off suffix, so rename all three together.
 */
object TrainWizardLaundryOffByDefaultAbCampaign : PlainSolutionAbCampaign(
    key = "train_mono_laundry_off_wizard_android",
    onVariantName = "train_mono_laundry_off_wizard_android_on",
    offVariantName = "train_mono_laundry_off_wizard_android_off",
)

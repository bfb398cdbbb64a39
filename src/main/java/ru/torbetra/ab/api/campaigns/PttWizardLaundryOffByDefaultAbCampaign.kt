/*
 * Declares one fixed A/B campaign object whose id and on/off variant ids are passed to
 * PlainSolutionAbCampaign.
 */
package ru.torbetra.ab.api.campaigns

import ru.torbetra.foundation.solution.abcampaign.PlainSolutionAbCampaign

object PttWizardLaundryOffByDefaultAbCampaign : PlainSolutionAbCampaign(
    id = "train_ptt_laundry_off_wizard_android",
    variantOnId = "train_ptt_laundry_off_wizard_android_on",
    variantOffId = "train_ptt_laundry_off_wizard_android_off",
)

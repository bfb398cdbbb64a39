/*
 * Declares a singleton two-variant A/B campaign with its fixed campaign id and on/off variant ids.
 */
package ru.torbetra.ab.api.campaigns

import ru.torbetra.foundation.solution.abcampaign.PlainSolutionAbCampaign

object TrainMonoFullCompartment : PlainSolutionAbCampaign(
    id = "train_mono_fullcoupe_adr",
    variantOnId = "train_mono_fullcoupe_adr_on",
    variantOffId = "train_mono_fullcoupe_adr_off",
)

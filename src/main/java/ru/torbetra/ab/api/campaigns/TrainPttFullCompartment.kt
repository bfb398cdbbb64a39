/*
 * Declares a singleton two-variant A/B campaign with its fixed campaign id and on/off variant ids.
 */
package ru.torbetra.ab.api.campaigns

import ru.torbetra.foundation.solution.abcampaign.PlainSolutionAbCampaign

object TrainPttFullCompartment : PlainSolutionAbCampaign(
    id = "train_ptt_fullcoupe_adr",
    variantOnId = "train_ptt_fullcoupe_adr_on",
    variantOffId = "train_ptt_fullcoupe_adr_off",
)

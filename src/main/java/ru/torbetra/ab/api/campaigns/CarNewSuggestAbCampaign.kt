package ru.torbetra.ab.api.campaigns

import ru.torbetra.foundation.solution.abcampaign.PlainSolutionAbCampaign

/**
 * While on, the new suggest asks the server for the "car" transport instead of "train".
 */
object CarNewSuggestAbCampaign : PlainSolutionAbCampaign(
    id = "car_new_suggest",
    variantOnId = "car_new_suggest_on",
    variantOffId = "car_new_suggest_off",
)

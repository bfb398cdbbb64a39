package ru.torbetra.ab.api.campaigns

import ru.torbetra.foundation.solution.abcampaign.PlainSolutionAbCampaign

object CarNewSuggestAbCampaign : PlainSolutionAbCampaign(
    id = "car_new_suggest_android",
    variantOnId = "car_new_suggest_android_on",
    variantOffId = "car_new_suggest_android_off",
)

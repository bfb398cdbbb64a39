package ru.torbetra.ab.api.campaigns

import ru.torbetra.foundation.solution.abcampaign.PlainSolutionAbCampaign

object LazyBduiCampaign : PlainSolutionAbCampaign(
    id = "lazy_bdui_android",
    variantOnId = "lazy_bdui_android_on",
    variantOffId = "lazy_bdui_android_off",
)

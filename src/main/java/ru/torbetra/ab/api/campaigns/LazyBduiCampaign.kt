package ru.torbetra.ab.api.campaigns

import ru.torbetra.foundation.solution.abcampaign.PlainSolutionAbCampaign

/**
 * Switches BDUI areas to the lazy item mapping (ItemsMapper) in the view state builder and reducer.
 */
object LazyBduiCampaign : PlainSolutionAbCampaign(
    id = "lazy_bdui",
    variantOnId = "lazy_bdui_on",
    variantOffId = "lazy_bdui_off",
)

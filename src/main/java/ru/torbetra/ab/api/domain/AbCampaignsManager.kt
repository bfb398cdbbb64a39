/*
 * Declares the contract for reading a campaign's variant and for persisting it, separately or in
 * one call. The generic methods accept any SolutionAbCampaign and return its own Variant type. The
 * Boolean checks accept only PlainSolutionAbCampaign, which carries separate on and off variant
 * ids.
 */
package ru.torbetra.ab.api.domain

import ru.torbetra.foundation.solution.abcampaign.PlainSolutionAbCampaign
import ru.torbetra.foundation.solution.abcampaign.SolutionAbCampaign

/**
 * Manager for values of active A/B-campaigns
 */
public interface AbCampaignsManager {

    public fun <Variant : SolutionAbCampaign.Variant> getAndSaveVariant(
        abCampaign: SolutionAbCampaign<Variant>,
    ): Variant

    public fun <Variant : SolutionAbCampaign.Variant> getVariant(
        abCampaign: SolutionAbCampaign<Variant>,
    ): Variant

    public fun <Variant : SolutionAbCampaign.Variant> saveVariant(abCampaign: SolutionAbCampaign<Variant>)

    public fun checkVariantIsOnAndSave(abCampaign: PlainSolutionAbCampaign): Boolean

    public fun checkVariantIsOn(abCampaign: PlainSolutionAbCampaign): Boolean
}

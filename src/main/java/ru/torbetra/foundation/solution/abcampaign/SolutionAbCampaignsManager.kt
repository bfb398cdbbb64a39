package ru.torbetra.foundation.solution.abcampaign

/**
 * Entity responsible for control AB-Campaigns of the Project.
 */
@Suppress("TooManyFunctions")
interface SolutionAbCampaignsManager {

    /**
     * Check current PlainSolutionAbCampaign experiment variant for [Variant.On] value.
     *
     * @return true - when current variant is [Variant.On], else false
     */
    fun checkVariantIsOn(
        abCampaign: PlainSolutionAbCampaign,
    ): Boolean {
        // True only for an On variant with the same id. An Off variant carrying the same id string
        // is a different type and never matches.
        return getVariant(abCampaign) == abCampaign.variantOn
    }

    /**
     * Check current PlainSolutionAbCampaign experiment variant for [Variant.On] value.
     * Auto-save current [abCampaign] variant after check operation is performed
     *
     * @return true - when current variant is [Variant.On], else false
     */
    fun checkVariantIsOnAndSave(
        abCampaign: PlainSolutionAbCampaign,
    ): Boolean {
        // The check completes before saveVariant runs. saveVariant runs on every call, whatever
        // the result, and an exception from it discards the result.
        return checkVariantIsOn(abCampaign).also {
            saveVariant(abCampaign)
        }
    }

    /**
     * Auto-save current [abCampaign] variant after get operation is performed
     */
    fun <Variant : SolutionAbCampaign.Variant> getAndSaveVariant(
        abCampaign: SolutionAbCampaign<Variant>,
    ): Variant {
        // The variant is read first and then saved. The returned value is the one read before the
        // save.
        return getVariant(abCampaign).also {
            saveVariant(abCampaign)
        }
    }

    /**
     * Get current [SolutionAbCampaign] experiment variant.
     */
    fun <Variant : SolutionAbCampaign.Variant> getVariant(
        abCampaign: SolutionAbCampaign<Variant>,
    ): Variant

    /**
     * Save current [SolutionAbCampaign] experiment variant.
     */
    fun <Variant : SolutionAbCampaign.Variant> saveVariant(
        abCampaign: SolutionAbCampaign<Variant>,
    )
}

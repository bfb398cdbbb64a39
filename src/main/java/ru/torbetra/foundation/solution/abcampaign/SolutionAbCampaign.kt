package ru.torbetra.foundation.solution.abcampaign

import ru.torbetra.foundation.models.collections.set.NonEmptySet

/**
 * General AB-Campaign entity.
 */
interface SolutionAbCampaign<Variant : SolutionAbCampaign.Variant> {

    /**
     * The string identifier of current campaign.
     */
    val id: String

    /**
     * Available campaign variants.
     */
    val variants: NonEmptySet<Variant>

    /**
     * Default variant of current campaign.
     */
    val defaultVariant: Variant

    /**
     * Simple marker interface specifies campaign variant.
     */
    interface Variant {

        /**
         * The string identifier of current variant.
         */
        val id: String
    }
}

/*
 * Models an AB campaign with exactly two variants, on and off. Subclasses give the campaign id and
 * both variant ids, and the variant set and the default are built from them.
 */
package ru.torbetra.foundation.solution.abcampaign

import ru.torbetra.foundation.models.collections.set.NonEmptySet
import ru.torbetra.foundation.models.collections.set.nonEmptySetOf

/**
 * Special AB-Campaign, which consist [Variant.On] | [Variant.Off] variants.
 */
@Suppress("MemberVisibilityCanBePrivate")
abstract class PlainSolutionAbCampaign(
    override val id: String,
    variantOnId: String,
    variantOffId: String,
) : SolutionAbCampaign<PlainSolutionAbCampaign.Variant> {

    val variantOn: Variant.On = Variant.On(id = variantOnId)

    val variantOff: Variant.Off = Variant.Off(id = variantOffId)

    /**
     * It is final and lazy, so subclasses cannot replace the pair, and the set is built only when
     * first read.
     */
    final override val variants: NonEmptySet<Variant> by lazy {
        nonEmptySetOf(variantOn, variantOff)
    }

    /**
     * The off variant is always the default.
     */
    override val defaultVariant: Variant
        get() = variantOff

    sealed interface Variant : SolutionAbCampaign.Variant {

        /**
         * The internal constructors mean that code outside this module cannot create variants.
         */
        @JvmInline
        value class On internal constructor(override val id: String) : Variant

        @JvmInline
        value class Off internal constructor(override val id: String) : Variant
    }
}

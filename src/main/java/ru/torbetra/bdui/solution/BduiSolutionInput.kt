/*
 * Declares the input types a BduiSolutionInput can be: payload-free objects for sheet and modal
 * area changes, inline wrappers around a BlackBox in loading, empty or loaded form, and
 * suggestion-selection details.
 */
package ru.torbetra.bdui.solution

import kotlin.jvm.JvmInline

interface BduiSolutionInput {

    data object OnBduiBottomSheetContainerExpanded : BduiSolutionInput

    data object OnModalAreaExpanded : BduiSolutionInput

    data object OnModalAreaDismissed : BduiSolutionInput

    /**
     * Each inline class stays unboxed only where its own type is used; passed as BduiSolutionInput
     * it is boxed.
     */
    @JvmInline
    value class OnBlackBoxLoading(val blackBox: BlackBox) : BduiSolutionInput

    @JvmInline
    value class OnBlackBoxEmpty(val blackBox: BlackBox) : BduiSolutionInput

    @JvmInline
    value class OnBlackBoxLoaded(val blackBox: BlackBox) : BduiSolutionInput

    data class OnSuggestSelected(
        val totalNumberOfSuggests: Int,
        val positionClickIndex: Int,
        val departureCityId: Int,
        val departureName: String?,
    ) : BduiSolutionInput
}

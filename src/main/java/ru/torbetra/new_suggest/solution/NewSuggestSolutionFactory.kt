/*
 * Creates the suggest bottom sheet dialog with the injected UI dependencies. A config is attached
 * as fragment arguments only when one is passed, so with no config the fragment's arguments stay
 * unset.
 */
package ru.torbetra.new_suggest.solution

import javax.inject.Inject

import ru.torbetra.new_suggest.contract.NewSuggestSolution
import ru.torbetra.new_suggest.domain.model.NewSuggestConfig

class NewSuggestSolutionFactory @Inject constructor(
    private val dependencies: NewSuggestSolution.UiApi.Dependencies
) {
    fun makeFlow(config: NewSuggestConfig? = null): SuggestBottomSheetDialogFragment = SuggestBottomSheetDialogFragment(dependencies).apply {
        config?.let { arguments = SuggestBottomSheetDialogFragment.createArgs(it) }
    }
}

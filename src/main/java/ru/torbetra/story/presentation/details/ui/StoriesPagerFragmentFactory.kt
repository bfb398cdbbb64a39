/*
 * Creates fragments for the story pager's child fragment manager, building the suggestion bottom
 * sheet through NewSuggestSolutionFactory.makeFlow. Any other class name is left to the default
 * construction. The factory is held as a dagger Lazy, so it is only obtained when a suggestion
 * sheet is first instantiated.
 */
package ru.torbetra.story.presentation.details.ui

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import dagger.Lazy
import javax.inject.Inject
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.new_suggest.solution.NewSuggestSolutionFactory
import ru.torbetra.new_suggest.solution.SuggestBottomSheetDialogFragment

@ScreenScope
internal class StoriesPagerFragmentFactory @Inject constructor(
    private val newSuggestSolutionFactory: Lazy<NewSuggestSolutionFactory>,
) : FragmentFactory() {

    override fun instantiate(classLoader: ClassLoader, className: String): Fragment {
        return when (className) {
            // Matches on the fully qualified class name, which is what the manager passes for
            // fragments added by class.
            SuggestBottomSheetDialogFragment::class.java.name -> {
                newSuggestSolutionFactory.get().makeFlow()
            }

            else -> super.instantiate(classLoader, className)
        }
    }

}

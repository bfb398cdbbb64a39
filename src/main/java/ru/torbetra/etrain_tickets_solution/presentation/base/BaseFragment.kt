/*
 * Applies the same theming scheme as the dialog base to plain fragments. The wrapper built in
 * onAttach is returned by getContext, used to clone the inflater, and cleared on detach.
 */
package ru.torbetra.etrain_tickets_solution.presentation.base

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.appcompat.view.ContextThemeWrapper
import androidx.fragment.app.Fragment
import ru.torbetra.etrains_tickets_solution.R

abstract class BaseFragment(
    @LayoutRes
    private val contentLayoutId: Int,
    private val isDarkTheme: Boolean
) : Fragment(contentLayoutId) {

    private var contextThemeWrapper: Context? = null

    override fun getContext(): Context? = contextThemeWrapper ?: super.getContext()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val theme = if (isDarkTheme) R.style.TicketsSolutionDarkTheme else R.style.TicketsSolutionLightTheme
        contextThemeWrapper = context.run { ContextThemeWrapper(this, theme) }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflates through a clone bound to the wrapper because the passed inflater carries the
        // host's theme; onAttach runs first, so the wrapper is set by now.
        return inflater.cloneInContext(contextThemeWrapper).inflate(contentLayoutId, null, false)
    }

    override fun onDetach() {
        super.onDetach()
        contextThemeWrapper = null
    }
}

/*
 * Base for full-screen dialogs whose content uses a light or dark app theme chosen by the
 * subclass. onAttach wraps the host context in that theme. getContext and onCreateView then hand
 * out the wrapper, so inflated views and later context lookups see the theme. onDetach drops the
 * wrapper again.
 */
package ru.torbetra.etrain_tickets_solution.presentation.base

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.appcompat.view.ContextThemeWrapper
import androidx.fragment.app.DialogFragment
import ru.torbetra.etrains_tickets_solution.R

abstract class BaseDialogFragment(
    @LayoutRes
    private val contentLayoutId: Int,
    private val isDarkTheme: Boolean
) : DialogFragment() {

    private var contextThemeWrapper: Context? = null

    /**
     * Falls back to the fragment's own context before onAttach and after onDetach, when the
     * wrapper is null.
     */
    override fun getContext(): Context? = contextThemeWrapper ?: super.getContext()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val theme = if (isDarkTheme) R.style.TicketsSolutionDarkTheme else R.style.TicketsSolutionLightTheme
        contextThemeWrapper = context.run { ContextThemeWrapper(this, theme) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate, before the dialog is built, so the full-screen container style is
        // applied to it.
        setStyle(STYLE_NORMAL, R.style.FullScreenDialogContainer)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.cloneInContext(contextThemeWrapper).inflate(contentLayoutId, null, false)
    }

    override fun onDetach() {
        super.onDetach()
        contextThemeWrapper = null
    }
}

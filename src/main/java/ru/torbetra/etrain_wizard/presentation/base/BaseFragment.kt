/*
 * Gives each wizard fragment a dark or light theme by wrapping the host context in a
 * ContextThemeWrapper on attach. The layout is inflated through an inflater cloned into that
 * wrapper. While the fragment is attached, getContext returns the wrapper, so anything resolved
 * through it picks up the wizard theme.
 */
package ru.torbetra.etrain_wizard.presentation.base

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.appcompat.view.ContextThemeWrapper
import androidx.fragment.app.Fragment
import ru.torbetra.etrain_wizard.R

abstract class BaseFragment(
    @LayoutRes private val contentLayoutId: Int,
    private val isDarkTheme: Boolean
) : Fragment(contentLayoutId) {

    private var contextThemeWrapper: Context? = null

    /**
     * Returns the plain host context before onAttach and after onDetach, when the wrapper is null.
     */
    override fun getContext(): Context? = contextThemeWrapper ?: super.getContext()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val theme = if (isDarkTheme) {
            R.style.WizardDarkTheme
        } else {
            R.style.WizardLightTheme
        }
        contextThemeWrapper = ContextThemeWrapper(context, theme)
    }

    /**
     * Overrides the inflation that Fragment(contentLayoutId) would otherwise do, so the layout is
     * built with the themed context. The container is not passed as the parent.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.cloneInContext(contextThemeWrapper).inflate(contentLayoutId, null, false)

    override fun onDetach() {
        super.onDetach()
        // Clears the wrapper so it no longer refers to the context of the detached host.
        contextThemeWrapper = null
    }
}

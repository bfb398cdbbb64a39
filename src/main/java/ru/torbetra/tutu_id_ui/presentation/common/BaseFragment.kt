/*
 * Base screen fragment that applies the Tutu ID light or dark theme to its layout and context,
 * using the same attach, inflate and detach cycle as BaseDialogFragment, and asks each subclass
 * for a toolbar title.
 */
package ru.torbetra.tutu_id_ui.presentation.common

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.CallSuper
import androidx.annotation.LayoutRes
import androidx.appcompat.view.ContextThemeWrapper
import androidx.fragment.app.Fragment
import ru.torbetra.tutu_id_ui.R

internal abstract class BaseFragment(
    @LayoutRes private val layoutRes: Int,
    private val isDarkTheme: Boolean,
) : Fragment(layoutRes) {

    private var contextThemeWrapper: Context? = null

    @CallSuper
    override fun onAttach(context: Context) {
        super.onAttach(context)
        val resId = if (isDarkTheme) {
            R.style.TutuIdDarkTheme
        } else {
            R.style.TutuIdLightTheme
        }
        contextThemeWrapper = ContextThemeWrapper(context, resId)
    }

    @CallSuper
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Overriding onCreateView bypasses Fragment's own inflation of layoutRes, so the layout is
        // inflated here with the themed inflater instead.
        val newInflater = inflater.cloneInContext(contextThemeWrapper)
        return newInflater.inflate(layoutRes, null, false)
    }

    @CallSuper
    override fun onDetach() {
        super.onDetach()
        contextThemeWrapper = null
    }

    @CallSuper
    override fun getContext(): Context? {
        // Before onAttach and after onDetach the wrapper is null, so this falls back to the plain
        // host context or null.
        return contextThemeWrapper ?: super.getContext()
    }

    abstract fun getToolbarTitle(): String
}

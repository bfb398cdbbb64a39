/*
 * Gives full-screen dialogs a Tutu ID light or dark theme chosen by a constructor flag. onAttach
 * wraps the host context in that theme, onCreateView inflates the content through an inflater
 * cloned onto the wrapper, and getContext returns the wrapper until onDetach drops it.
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
import androidx.fragment.app.DialogFragment
import ru.torbetra.tutu_id_ui.R

internal abstract class BaseDialogFragment(
    @LayoutRes private val contentLayoutId: Int,
    private val isDarkTheme: Boolean,
) : DialogFragment() {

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
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to take effect before the dialog itself is created, which is why it runs in
        // onCreate rather than later in the lifecycle.
        setStyle(STYLE_NORMAL, R.style.TutuIdFullScreenDialogStyle)
    }

    @CallSuper
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        return inflater
            .cloneInContext(contextThemeWrapper)
            .inflate(contentLayoutId, null, false)
    }

    @CallSuper
    override fun onDetach() {
        super.onDetach()
        contextThemeWrapper = null
    }

    @CallSuper
    override fun getContext(): Context? {
        return contextThemeWrapper ?: super.getContext()
    }
}

/*
 * Fragment helpers for reading a required Parcelable argument and for applying a soft input mode
 * while the fragment's view exists. On API 30 and above with adjust-resize, the view is padded by
 * the keyboard height and the window mode is left alone.
 */
package ru.torbetra.tutu_id_ui.ext

import android.os.Build
import android.os.Parcelable
import android.view.WindowInsets
import android.view.WindowManager

import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Throws when the fragment has no arguments or the key yields no value, because requireArguments
 * and !! both fail.
 */
inline fun <reified P : Parcelable> Fragment.requireParcelable(key: String): P {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        // The typed overload is only available from API 33; older versions use the untyped call
        // below.
        requireArguments().getParcelable(key, P::class.java)!!
    } else {
        requireArguments().getParcelable<P>(key)!!
    }
}

/**
 * Sets soft input mode for this fragment while view exists
 */
fun Fragment.setSoftInputModeWhileViewExists(mode: Int) {
    // If the fragment is not attached to an activity, nothing happens.
    val window = activity?.window

    if (window != null) {
        if (mode == WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // With no view yet, no listener is installed. A 900 px keyboard gives 900 px of bottom
            // padding, and the padding returns to 0 once the keyboard is hidden.
            view?.setOnApplyWindowInsetsListener { view, insets ->
                val bottom = insets.getInsets(WindowInsets.Type.ime()).bottom
                view.setPadding(
                    view.paddingLeft,
                    view.paddingTop,
                    view.paddingRight,
                    bottom
                )
                // Returning the insets as received passes them on unchanged.
                insets
            }
        } else {
            // Saved before the change so that onDestroy can restore it; if attributes are null,
            // nothing is restored.
            val previousSoftInputMode = window.attributes?.softInputMode
            window.setSoftInputMode(mode)
            // viewLifecycleOwner throws when the view has not been created, so this branch must
            // run while the view exists.
            viewLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
                override fun onDestroy(owner: LifecycleOwner) {
                    // Return previous state of the window
                    previousSoftInputMode?.let { softInputMode ->
                        activity?.window?.setSoftInputMode(softInputMode)
                    }
                }
            })
        }
    }
}

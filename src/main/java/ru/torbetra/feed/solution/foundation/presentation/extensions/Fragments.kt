/*
 * Extension helpers for fragments: collecting flows tied to the view lifecycle, building Compose
 * views (plain or themed), reading typed Bundle values across API levels, and building a
 * saved-state ViewModel factory from a lambda. The themed builders delegate to createComposeView,
 * and the require helpers delegate to the compat readers.
 */
package ru.torbetra.feed.solution.foundation.presentation.extensions

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import ru.torbetra.design.compose.TutuTheme
import ru.torbetra.kite.KiteTheme
import java.io.Serializable

/**
 * Launches in the view lifecycle scope, so collection is suspended below STARTED and cancelled
 * when the view is destroyed; call it only once the view exists, because viewLifecycleOwner throws
 * before then.
 */
fun <T> Flow<T>.collectWhenStarted(fragment: Fragment, collector: suspend (T) -> Unit): Job {
    return fragment.viewLifecycleOwner.lifecycleScope.launchWhenStarted {
        collect(collector)
    }
}

inline fun Fragment.createComposeView(crossinline content: @Composable () -> Unit): View {
    val context = requireContext()
    return ComposeView(context).apply {
        // Ties the composition's disposal to the fragment's view tree rather than to the fragment
        // itself.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            content()
        }
    }
}

inline fun Fragment.createKiteComposeView(crossinline content: @Composable () -> Unit): View {
    return createComposeView {
        KiteTheme {
            content()
        }
    }
}

inline fun Fragment.createTutuComposeView(crossinline content: @Composable () -> Unit): View {
    return createComposeView {
        TutuTheme {
            content()
        }
    }
}

inline fun <reified P : Parcelable> Bundle.getParcelableCompat(key: String): P? {
    // API 33 added the type-checked overload; older versions fall back to the untyped call.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        getParcelable(key, P::class.java)
    } else {
        getParcelable(key)
    }
}

inline fun <reified S : Serializable> Bundle.getSerializableCompat(key: String): S? {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        getSerializable(key, S::class.java)
    } else {
        // The safe cast yields null instead of throwing when the stored value has another type.
        getSerializable(key) as? S
    }
}

inline fun <reified P : Parcelable> Fragment.requireParcelable(key: String): P {
    // Throws when arguments are absent or the key is missing, null or of another type.
    return requireArguments().getParcelableCompat<P>(key)!!
}

inline fun <reified S : Serializable> Fragment.requireSerializable(key: String): S {
    return requireArguments().getSerializableCompat<S>(key)!!
}

inline fun <reified V : ViewModel> Fragment.viewModelFactory(
    defaultArgs: Bundle? = null,
    crossinline creator: (SavedStateHandle) -> V,
): ViewModelProvider.Factory =
    object : AbstractSavedStateViewModelFactory(this, defaultArgs) {

        // The cast is unchecked: creator always returns V whatever modelClass asks for, so this
        // factory should only be used for V.
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(
            key: String,
            modelClass: Class<T>,
            handle: SavedStateHandle,
        ) = creator(handle) as T
    }

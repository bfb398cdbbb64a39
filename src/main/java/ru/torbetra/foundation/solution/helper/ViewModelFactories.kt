/*
 * Obtains a ViewModel of a reified type, eagerly or lazily, from a store owner or from a view's
 * tree owner. Every path wraps the caller's lambda with viewModelFactory and asks
 * ViewModelProvider for VM::class.java. The lambda runs only when the store has no instance under
 * that class key; otherwise the stored instance is returned.
 */
package ru.torbetra.foundation.solution.helper

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.findViewTreeViewModelStoreOwner

inline fun <reified VM : ViewModel> ViewModelStoreOwner.viewModelFromProvider(
    crossinline provider: () -> VM
): VM {
    val factory = viewModelFactory { provider() }

    // Because the key is the class, two providers for the same type on one owner share the first
    // instance.
    return ViewModelProvider(this, factory).get(VM::class.java)
}

inline fun <reified VM : ViewModel> View.viewModelFromProvider(
    crossinline provider: () -> VM
): VM {
    // The view must already be attached to a tree that has an owner; otherwise
    // IllegalStateException is thrown.
    val viewModelOwner = findViewTreeViewModelStoreOwner()
        ?: error("Can not find ViewModelStoreOwner associated with ${this::class.simpleName}")

    val factory = viewModelFactory { provider() }
    return ViewModelProvider(viewModelOwner, factory).get(VM::class.java)
}

inline fun <reified VM : ViewModel> ViewModelStoreOwner.lazyViewModelFromProvider(
    crossinline provider: () -> VM
): Lazy<VM> {
    // The lazy value is not synchronized, so it must be read from one thread only.
    return lazy(LazyThreadSafetyMode.NONE) {
        val factory = viewModelFactory { provider() }

        ViewModelProvider(this, factory).get(VM::class.java)
    }
}

inline fun <reified VM : ViewModel> View.lazyViewModelFromProvider(
    crossinline provider: () -> VM
): Lazy<VM> {
    return lazy(LazyThreadSafetyMode.NONE) {
        // The owner is looked up on first access, so the view must be attached by then.
        val viewModelOwner = findViewTreeViewModelStoreOwner()
            ?: error("Can not find ViewModelStoreOwner associated with ${this::class.simpleName}")

        val factory = viewModelFactory { provider() }
        return@lazy ViewModelProvider(viewModelOwner, factory).get(VM::class.java)
    }
}

/**
 * ERROR level makes every call fail to compile; the body matches lazyViewModelFromProvider.
 */
@Deprecated("Use ViewModelStoreOwner.lazyViewModelFromProvider instead", ReplaceWith("lazyViewModelFromProvider(provider)"), DeprecationLevel.ERROR)
inline fun <reified VM : ViewModel> Fragment.viewModelFromProvider(
    crossinline provider: () -> VM
): Lazy<VM> {
    return lazy(LazyThreadSafetyMode.NONE) {
        val factory = viewModelFactory { provider() }

        ViewModelProvider(this, factory).get(VM::class.java)
    }
}

fun <V : ViewModel> viewModelFactory(
    creator: () -> V
): ViewModelProvider.Factory {
    return object : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // modelClass is ignored, so creator must build the type that was requested, as every
            // helper above does.
            return creator() as T
        }
    }
}

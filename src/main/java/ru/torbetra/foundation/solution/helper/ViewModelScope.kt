package ru.torbetra.foundation.solution.helper

import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.findViewTreeViewModelStoreOwner
import androidx.lifecycle.get

/**
 * Resolved on first access, so the view must already be attached under a ViewModelStoreOwner or
 * checkNotNull throws. NONE means reads are not synchronized.
 */
fun <T> View.bindToViewModel(creator: () -> T): Lazy<T> = lazy(LazyThreadSafetyMode.NONE) {
    val owner = checkNotNull(
        this.findViewTreeViewModelStoreOwner()
    ) { "Can not find ViewModelStoreOwner associated with ${this::class.simpleName}" }
    val factory = viewModelFactory {
        HolderViewModel(creator())
    }
    // creator runs only when the store holds no HolderViewModel yet; otherwise the retained value
    // is returned.
    ViewModelProvider(owner, factory).get<HolderViewModel<T>>().value
}

fun <T> ViewModelStoreOwner.bindToViewModel(creator: () -> T): Lazy<T> =
    lazy(LazyThreadSafetyMode.NONE) {
        val factory = viewModelFactory {
            HolderViewModel(creator())
        }
        ViewModelProvider(this, factory).get<HolderViewModel<T>>().value
    }

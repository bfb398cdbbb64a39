package ru.torbetra.foundation.solution.helper

import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.findViewTreeViewModelStoreOwner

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
    // creator runs only when the store holds no HolderViewModel under this binding's key (the
    // creator's class and the view id) yet; otherwise the retained value is returned.
    @Suppress("UNCHECKED_CAST")
    ViewModelProvider(owner, factory)["${creator.javaClass.name}#$id", HolderViewModel::class.java].value as T
}

fun <T> ViewModelStoreOwner.bindToViewModel(creator: () -> T): Lazy<T> =
    lazy(LazyThreadSafetyMode.NONE) {
        val factory = viewModelFactory {
            HolderViewModel(creator())
        }
        @Suppress("UNCHECKED_CAST")
        ViewModelProvider(this, factory)[creator.javaClass.name, HolderViewModel::class.java].value as T
    }

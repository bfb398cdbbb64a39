package ru.torbetra.foundation.presentation.ui.recyclerview.adapter.delegates

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.findViewTreeViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner

/**
 * Set content for the [ComposeView] via lambda like in usual [ComposeView.setContent]
 * but with specifying [viewModelStoreOwnerProvider] externally.
 *
 * @param content widget.
 * @param viewModelStoreOwnerProvider provider for the [ViewModelStoreOwner].
 */
fun ComposeView.setWidgetContent(
    viewModelStoreOwnerProvider: () -> ViewModelStoreOwner? = {
        this.findViewTreeViewModelStoreOwner()
    },
    content: @Composable () -> Unit
) {
    setContent {
        // The provider runs during composition, so the default reads the view tree owner at that
        // point; if it is null, nothing is composed and content never runs.
        val viewModelStoreOwner = viewModelStoreOwnerProvider.invoke() ?: return@setContent
        // viewModel() calls inside content use this owner.
        CompositionLocalProvider(
            value = LocalViewModelStoreOwner provides viewModelStoreOwner
        ) {
            content()
        }
    }
}

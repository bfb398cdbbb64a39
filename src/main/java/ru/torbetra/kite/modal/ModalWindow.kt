/*
 * Hosts composable content in a separate dialog window tied to the caller's composition.
 * ModalWindow builds a ModalWindowDialogWrapper once per view and density, and composes the
 * content into it under the parent composition context. The wrapper is shown when it enters the
 * composition and is dismissed and disposed when it leaves. After each successful recomposition,
 * the current dismiss callback, properties and layout direction are pushed into the wrapper. The
 * two helpers below report whether the host window has FLAG_SECURE set and resolve a
 * SecureFlagPolicy against that result.
 */
package ru.torbetra.kite.modal

import android.view.View
import android.view.WindowManager
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCompositionContext
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.semantics.dialog
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.window.SecureFlagPolicy
import java.util.UUID
import ru.torbetra.kite.color.ColorScheme
import ru.torbetra.kite.color.LocalColorScheme

@Composable
@Suppress("ComposableLambdaParameterNaming")
internal fun ModalWindow(
    onDismissRequest: () -> Unit,
    properties: ModalWindowProperties,
    predictiveBackProgress: Animatable<Float, AnimationVector1D>,
    content: @Composable () -> Unit,
) {
    val view = LocalView.current
    val density = LocalDensity.current
    val layoutDirection = LocalLayoutDirection.current
    // Passing this to setContent lets the dialog's content see the caller's composition locals.
    val parentComposition = rememberCompositionContext()
    // The content is read through state, so the dialog always shows the latest content lambda
    // without rebuilding the wrapper.
    val currentContent by rememberUpdatedState(content)
    // This id is saved across recreation, so the dialog keeps the same id.
    val dialogId = rememberSaveable { UUID.randomUUID() }
    val scope = rememberCoroutineScope()
    val colorScheme = LocalColorScheme.current
    val useLegacyInteractions = colorScheme == ColorScheme.Dark

    // Only a change of view or density rebuilds the wrapper. The SideEffect below refreshes the
    // dismiss callback, properties and layout direction captured here. Every other argument keeps
    // the value it had when the wrapper was built.
    val dialogWrapper =
        remember(view, density) {
            ModalWindowDialogWrapper(
                onDismissRequest = onDismissRequest,
                properties = properties,
                composeView = view,
                layoutDirection = layoutDirection,
                density = density,
                dialogId = dialogId,
                predictiveBackProgress = predictiveBackProgress,
                scope = scope,
                useLegacyInteractions = useLegacyInteractions,
            )
                .apply {
                    setContent(parentComposition) {
                        Box(
                            Modifier.semantics { this.dialog() },
                            contentAlignment = Alignment.TopStart,
                        ) {
                            currentContent()
                        }
                    }
                }
        }

    // Show, and the paired dismiss and composition disposal, run once per wrapper instance, so a
    // rebuilt wrapper replaces the old window.
    DisposableEffect(dialogWrapper) {
        dialogWrapper.show()
        onDispose {
            dialogWrapper.dismiss()
            dialogWrapper.disposeComposition()
        }
    }

    SideEffect {
        dialogWrapper.updateParameters(
            onDismissRequest = onDismissRequest,
            properties = properties,
            layoutDirection = layoutDirection,
        )
    }
}

internal fun View.isFlagSecureEnabled(): Boolean {
    // Returns false when the root view's layout params are not WindowManager.LayoutParams.
    val windowParams = rootView.layoutParams as? WindowManager.LayoutParams
    if (windowParams != null) {
        return windowParams.flags and WindowManager.LayoutParams.FLAG_SECURE != 0
    }
    return false
}

/**
 * Inherit copies the parent's state, while SecureOn and SecureOff ignore it.
 */
internal fun SecureFlagPolicy.shouldApplySecureFlag(isSecureFlagSetOnParent: Boolean): Boolean {
    return when (this) {
        SecureFlagPolicy.SecureOff -> false
        SecureFlagPolicy.SecureOn -> true
        SecureFlagPolicy.Inherit -> isSecureFlagSetOnParent
    }
}

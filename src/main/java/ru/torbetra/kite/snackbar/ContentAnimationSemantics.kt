/*
 * Sets accessibility semantics for one message. It is announced politely only while it is the
 * transition's target, and every message offers a dismiss action.
 */
package ru.torbetra.kite.snackbar

import androidx.compose.animation.core.Transition
import androidx.compose.ui.semantics.LiveRegionMode
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.dismiss
import androidx.compose.ui.semantics.liveRegion

internal class ContentAnimationSemantics(
    private val transition: Transition<SnackbarData?>,
    private val data: SnackbarData
) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semanticsPropertyReceiver: SemanticsPropertyReceiver) {
        if (transition.targetState == data) {
            semanticsPropertyReceiver.liveRegion = LiveRegionMode.Polite
        }
        // No custom label is given, and performing the action calls the message's onDismiss.
        semanticsPropertyReceiver.dismiss(null, ContentAnimationDismissAction(data))
    }
}

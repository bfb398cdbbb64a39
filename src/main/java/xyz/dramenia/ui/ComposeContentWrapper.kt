/*
 * Wraps a (Composer, Int) content function in an invokable object that adds skip handling and
 * optional tracing around the call.
 */
package xyz.dramenia.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

// Composable body that forwards to the wrapped content, skipping when nothing changed.
class ComposeContentWrapper(val content: (Composer, Int) -> Unit) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // When the change bits show nothing changed and the composer allows skipping, the whole
        // group is skipped and content is not called.
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    2059000491,
                    changed,
                    -1,
                    "feedback.shared.sdk.ui.dialogs.core.impl.CoreDialogImpl.inflateRootComposeView.<anonymous>.<anonymous>.<anonymous> (CoreDialogImpl.kt:114)"
                )
            }
            // The content receives 0 as its change flags.
            content(composer, 0)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}

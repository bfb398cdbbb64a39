/*
 * Composable body of a slide-in dialog that places SlideInDialogContent for the given controller
 * inside SlideInDialogLayout. The body is skipped when the flags report no change and the composer
 * can skip.
 */
package xyz.dramenia.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

class SlideInDialogContentLambda(
    val controller: SlideInDialog
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        if (changed and 0xb != 2 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(
                    1589971684,
                    changed,
                    -1,
                    "feedback.shared.sdk.ui.dialogs.slidein.SlideInDialog.show.<anonymous>.<anonymous> (SlideInDialog.kt:56)"
                )
            }
            // The inner content is a composable lambda remembered under a fixed key, so
            // recompositions reuse it rather than creating a new one on each pass.
            SlideInDialogLayout(composableLambda(
                composer,
                1789237091,
                true,
                SlideInDialogContent(controller)
            ), composer, 6)
            if (isTraceInProgress()) {
                traceEventEnd()
                return
            }
            return
        }
        composer.skipToGroupEnd()
    }
}

/*
 * Composable body that publishes the state of a CoreDialogImpl to its content through ten
 * composition locals and then runs that content inside them. Each pass reads the dialog's fields
 * again, so a recomposition shows the values the dialog holds at that moment. The body is skipped
 * when the flags report no change and the composer can skip.
 */
package xyz.dramenia.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.ProvidedValue
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import feedback.shared.sdk.api.network.entities.Campaign
import feedback.shared.sdk.ui.dialogs.core.impl.CoreDialogImpl

class DialogContentLambda(
    val dialog: CoreDialogImpl,
    content: ComposableLambda
) : Function2<Composer, Int, Unit> {
    /**
     * Stored as a plain Function2 so it can be handed to ComposeContentWrapper; the generic types
     * are not checked at runtime.
     */
    @Suppress("UNCHECKED_CAST")
    val content: Function2<Composer, Int, Unit> = content as Function2<Composer, Int, Unit>

    override fun invoke(composer: Composer, changed: Int) {
        if (changed and 0xb != 2 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -529357333,
                    changed,
                    -1,
                    "feedback.shared.sdk.ui.dialogs.core.impl.CoreDialogImpl.inflateRootComposeView.<anonymous>.<anonymous> (CoreDialogImpl.kt:102)"
                )
            }
            // All ten slots are filled below before the array is cast to non-null elements, so
            // adding a local means growing this size too.
            val providedValueArr = arrayOfNulls<ProvidedValue<*>>(10)
            val localCampaign: ProvidableCompositionLocal<CampaignAdapter> = LocalCampaign
            val campaign: Campaign = dialog.currentCampaign
            providedValueArr[0] = localCampaign.provides(CampaignAdapter(campaign))
            providedValueArr[1] = LocalTheme.provides(dialog.feedbackTheme)
            providedValueArr[2] = LocalPageIndex.provides(dialog.pageIndex)
            providedValueArr[3] = LocalCopyright.provides(
                DefaultCopyrightAdapter(dialog.copyrightHelper.copyright)
            )
            providedValueArr[4] = LocalFeedbackModel.provides(dialog.transformManager)
            providedValueArr[5] = CompositionLocals.appLocal.provides(dialog.getDialogBackgroundBuilder())
            providedValueArr[6] = LocalDialog.provides(dialog.parentDialog.get())
            providedValueArr[7] = LocalPages.provides(dialog.pagesComponent)
            // localTheme is a separate local from LocalTheme at index 1 and carries the dialog
            // handlers.
            providedValueArr[8] = localTheme.provides(dialog.dialogHandlers)
            providedValueArr[9] = LocalCallback.provides(dialog.dialogRotateHelper)
            // The wrapped content is a composable lambda remembered under a fixed key in this
            // composer, so recompositions reuse it.
            @Suppress("UNCHECKED_CAST")
            CompositionLocalProvider(
                *(providedValueArr as Array<ProvidedValue<*>>),
                content = composableLambda(
                    composer,
                    2059000491,
                    true,
                    ComposeContentWrapper(content)
                ),
                composer = composer,
                changed = 56
            )
            if (isTraceInProgress()) {
                traceEventEnd()
                return
            }
            return
        }
        composer.skipToGroupEnd()
    }
}

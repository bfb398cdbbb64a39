/*
 * Opens an AdInfoDialog for the banner unless the dialog kept in impressionState is still showing,
 * then stores the new dialog there; AdDialogListener handles its dismissal.
 */
package ru.elsator

internal class ShowAdDialogLambda(private val owner: WebBannerAd): () -> Unit {
    override fun invoke() {
        // Null both when no dialog is stored and when it has stopped showing; either case opens a
        // new one.
        val showing = owner.impressionState?.run {
            if (isShowing) {
                true
            } else {
                null
            }
        }
        if (showing == null) {
            val context = owner.bannerView.context
            val isDarkTheme = owner.attached
            val adInfo = owner.info
            val juristicInfo = owner.juristicInfo
            owner.impressionState = AdInfoDialog(context, isDarkTheme, adInfo, legalText = juristicInfo, onDismissCallback = AdDialogListener(owner)).apply {
                show()
            }
        }

    }
}

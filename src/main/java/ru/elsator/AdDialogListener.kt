package ru.elsator

/**
 * Called when the banner's info dialog closes. When the user chose to hide the ad, the banner
 * shows its hidden state and the close is tracked.
 */
internal class AdDialogListener(private val owner: WebBannerAd) : (Boolean) -> Unit {
    override fun invoke(closedByUser: Boolean) {
        if (closedByUser) {
            EventDispatcher.sendInfo(owner.info)
            WebBannerAd.showHiddenState(owner, owner.bannerView.context)
        }
        owner.impressionState = null
    }
}

package ru.elsator

/** Tells the banner's listener that the user left the app after a click, and when they return. */
internal class HandlerRef(private val owner: WebBannerAd) : (Boolean) -> Unit {
    override fun invoke(returned: Boolean) {
        if (returned) {
            owner.adEventListener?.onReturnedToApplication()
        } else {
            owner.adEventListener?.onLeftApplication()
        }
    }
}

package ru.elsator

/** Показ диалога с информацией о рекламе */
internal class ShowAdDialogAction(private val owner: WebBannerAd) : () -> Unit {
    override fun invoke() {
        // The dialog is opened only through NetworkUtils.runAction, never called directly.
        NetworkUtils.runAction(ShowAdDialogLambda(owner))
    }

}

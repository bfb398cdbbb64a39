/*
 * Routes a visibility flag to the owner's event listener: true reports a return to the app, false
 * reports leaving it, and nothing happens without a listener.
 */
package ru.elsator

/** Лямбда изменения видимости приложения пользователю */
internal class ApplicationLeftLambda(private val owner: NativeAdImpl) : (Boolean) -> Unit {
    override fun invoke(returned: Boolean) {
        if (returned) {
            owner.adEventListener?.onReturnedToApplication()
        } else {
            owner.adEventListener?.onLeftApplication()
        }
    }
}

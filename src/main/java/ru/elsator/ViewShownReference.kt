package ru.elsator

/** Ссылка на функцию, вызываемую при изменении видимости рекламного блока */
internal class ViewShownReference(private val receiver: NativeAdImpl) : (Boolean) -> Unit {
    /**
     * Forwards every visibility change, both true and false, to the native ad.
     */
    override fun invoke(shown: Boolean) {
        receiver.setMediaPlayback(shown)
    }

}

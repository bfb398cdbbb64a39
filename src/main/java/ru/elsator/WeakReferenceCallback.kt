package ru.elsator

import java.lang.ref.WeakReference

/**
 * Callback, вызывающий [NativeAdImpl.applyLoadedImage],
 * если объект ещё доступен по слабой ссылке
 */
internal class WeakReferenceCallback(private val reference: WeakReference<NativeAdImpl>) : () -> Unit {

    /**
     * Does nothing once the ad object has been collected, so a pending callback does not keep it
     * alive.
     */
    override fun invoke() {
        reference.get()?.let { NativeAdImpl.applyLoadedImage(it) }
    }
}

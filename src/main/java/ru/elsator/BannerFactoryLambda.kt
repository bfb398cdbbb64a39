/*
 * Builds a new NativeVideoEventsListener bound to the held NativeAdImpl on every call.
 */
package ru.elsator

internal class BannerFactoryLambda(private val holder: NativeAdImpl) : () -> NativeVideoEventsListener {

    override fun invoke() = NativeVideoEventsListener(holder)
}

/*
 * Function object forwarding each remaining-count tick to the view's updateCountdown.
 */
package ru.elsator

internal class CountdownTickReference(private val receiver: BaseAdView) : Function1<Int, Unit> {
    override fun invoke(remaining: Int) {
        receiver.updateCountdown(remaining)
    }
}

package ru.elsator

/** Continues a paused full-screen ad when the user chooses to keep watching. */
internal class ActivityResumedReference(private val engine: BaseAdView) : () -> Unit {
    override fun invoke() {
        engine.onAdVisible()
    }
}

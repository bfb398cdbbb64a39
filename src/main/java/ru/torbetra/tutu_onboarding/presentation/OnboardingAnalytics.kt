/*
 * Sends onboarding slide events to the core Analytics service under an "Onboarding." prefix; hide
 * and done events also report seconds since a caller-supplied millisecond start time.
 */
package ru.torbetra.tutu_onboarding.presentation

import ru.braretro.tutu.core.analytics.Analytics

object OnboardingAnalytics {

    fun sendShow(slide: Int) {
        send("ShowSlide", slide)
    }

    fun sendHide(slide: Int, startTime: Long) {
        sendWithTime("HideSlide", slide, startTime)
    }

    fun sendDone(slide: Int, startTime: Long) {
        sendWithTime("DoneTap", slide, startTime)
    }

    private fun sendWithTime(event: String, slide: Int, startTime: Long) =
        send(
            event,
            slide,
            mapOf(
                "timeSpent" to ((System.currentTimeMillis() - startTime) / 1000f)
            )
        )

    private fun send(
        event: String,
        slide: Int,
        additionalParams: Map<String, Any> = emptyMap()
    ) = Analytics.send(
        name = "Onboarding.$event",
        params = mapOf("slide" to slide) + additionalParams
    )
}

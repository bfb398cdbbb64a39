/*
 * Turns onboarding slide events into calls on Solution.Analytics, prefixing each event name and
 * attaching the slide number; hide and done events also carry the seconds elapsed since a start
 * time the caller supplies.
 */
package ru.torbetra.tutu_onboarding.analytics

import javax.inject.Inject
import ru.torbetra.etrain_foundation.Solution

class OnboardingAnalyticsImpl @Inject constructor(
    private val analytics: Solution.Analytics,
) : OnboardingAnalytics {

    override fun sendShowEvent(slideNumber: Int) =
        send(SHOW_SLIDE_EVENT, slideNumber)

    override fun sendHideEvent(slideNumber: Int, startTime: Long) =
        sendWithTime(HIDE_SLIDE_EVENT, slideNumber, startTime)

    override fun sendDoneEvent(slideNumber: Int, startTime: Long) =
        sendWithTime(DONE_EVENT, slideNumber, startTime)

    private fun sendWithTime(event: String, slide: Int, startTime: Long) =
        send(
            event = event,
            slideNumber = slide,
            additionalParams = mutableMapOf(
                TIME_SPENT_PARAM to ((System.currentTimeMillis() - startTime) / 1000f).toString()
            ),
        )

    private fun send(
        event: String,
        slideNumber: Int,
        additionalParams: MutableMap<String, String> = mutableMapOf(),
    ) = analytics.send(
        "${ONBOARDING_PREFIX}_$event",
        additionalParams + (SLIDE_PARAM to slideNumber.toString()),
    )

    private companion object {
        const val ONBOARDING_PREFIX = "Onboarding"
        const val SLIDE_PARAM = "slide"
        const val TIME_SPENT_PARAM = "timeSpent"
        const val SHOW_SLIDE_EVENT = "ShowSlide"
        const val HIDE_SLIDE_EVENT = "HideSlide"
        const val DONE_EVENT = "DoneTap"
    }
}

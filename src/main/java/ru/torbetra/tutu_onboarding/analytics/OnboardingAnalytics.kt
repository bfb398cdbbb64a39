/*
 * Declares the slide show, hide and done-tap events reported during onboarding.
 */
package ru.torbetra.tutu_onboarding.analytics

interface OnboardingAnalytics {

    fun sendShowEvent(slideNumber: Int)

    fun sendHideEvent(slideNumber: Int, startTime: Long)

    fun sendDoneEvent(slideNumber: Int, startTime: Long)

}

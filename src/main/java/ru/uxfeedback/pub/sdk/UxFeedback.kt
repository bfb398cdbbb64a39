package ru.uxfeedback.pub.sdk

import android.app.Application
import xyz.dramenia.ui.CampaignEventTracker
import xyz.dramenia.ui.EmptyExtras
import xyz.dramenia.ui.FeedbackSettings
import xyz.dramenia.ui.LifecycleLauncherRegistry
import xyz.dramenia.ui.LogListenerAdapter
import xyz.dramenia.ui.UxFbEventsAdapter

/**
 * Entry point of the survey SDK: [init] once from the application, then [startCampaign] with the
 * event name (control code) that a campaign's trigger waits for.
 */
class UxFeedback private constructor(private val tracker: CampaignEventTracker) {

    fun startCampaign(controlCode: String) {
        tracker.trackEvent(controlCode, EmptyExtras())
    }

    companion object {

        /**
         * Null until [init] has run.
         */
        @Volatile
        var sdk: UxFeedback? = null
            private set

        fun init(
            application: Application,
            appId: String,
            settings: UxFbSettings = UxFbSettings(),
            onEventsListener: UxFbOnEventsListener? = null,
            onLogListener: UxFbOnLogListener? = null,
        ): UxFeedback = sdk ?: synchronized(this) {
            sdk ?: UxFeedback(
                CampaignEventTracker(
                    application,
                    appId,
                    FeedbackSettings(settings),
                    null,
                    UxFbEventsAdapter(onEventsListener),
                    LogListenerAdapter(onLogListener),
                    LifecycleLauncherRegistry(application),
                )
            ).also { sdk = it }
        }
    }
}

package xyz.dramenia.ui

import feedback.shared.sdk.api.network.entities.Campaign
import feedback.shared.sdk.api.network.entities.Targeting
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/**
 * One attempt of an event ([eventKey]) to start [campaign]. [counts] (trigger counts still to go)
 * and [jobs] (pending delays and attribute checks) are shared by all attempts.
 */
class CampaignRunner(
    val campaign: Campaign,
    val eventKey: String,
    val targeting: Targeting,
    val attributes: Extras,
    val apiClient: ApiClient,
    val settings: ConfigState,
    val logEvents: LogEvents,
    val scope: CoroutineScope,
    val counts: MutableMap<String, Int>,
    val jobs: MutableMap<String, Job>,
) {
    /**
     * A campaign starts only through an enabled trigger.
     */
    fun isValid(): Boolean {
        if (targeting.trigger?.enabled != true) {
            logEvents.log(LogMessage.CAMPAIGN_NOT_FOUND, eventKey)
            return false
        }
        return true
    }

    /**
     * False while a delayed start of the same event is pending.
     */
    fun canStart(): Boolean {
        if (jobs["delay_$eventKey"]?.isActive == true) {
            logEvents.log(LogMessage.CAMPAIGN_ALREADY_START, eventKey)
            return false
        }
        return true
    }

    /**
     * The trigger count starts over after a start.
     */
    fun markStarted() {
        counts.remove(eventKey)
    }
}

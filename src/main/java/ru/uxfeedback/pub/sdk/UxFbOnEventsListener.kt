package ru.uxfeedback.pub.sdk

/**
 * Callbacks of the survey SDK's campaign life cycle, handed to [UxFeedback.init].
 */
interface UxFbOnEventsListener {

    fun uxFbOnReady()

    fun uxFbOnStartCampaign(campaignId: Int, eventName: String)

    fun uxFbNoCampaignToStart(eventName: String)

    fun uxFbOnFinishCampaign(campaignId: Int, eventName: String)

    fun uxFbOnTerminateCampaign(campaignId: Int, eventName: String, terminatedPage: Int, totalPages: Int)

    fun uxFbOnFieldsEvent(campaignId: Int, eventName: String, fieldValues: Map<String, Array<String>>)
}

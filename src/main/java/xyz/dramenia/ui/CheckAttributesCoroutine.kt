/*
 * Asks the API client whether the given attribute pairs are accepted for this campaign, then
 * switches to the main dispatcher to run onSuccess or log the rejection. An exception from the
 * request or from the main-thread block is logged as invalid attributes and not rethrown.
 */
package xyz.dramenia.ui

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Checks the campaign start attributes; onSuccess runs on the main thread when they are accepted.
internal suspend fun CampaignRunner.CheckAttributesCoroutine(
    atts: List<Pair<String, String>>,
    onSuccess: () -> Unit
) = try {
    val match = apiClient.checkAttributes(
        campaignId = campaign.campaignId,
        postfixParams = atts
    )
    withContext(Dispatchers.Main) {
        if (match.checkAttributes) {
            onSuccess()
        } else if (!match.checkAttributes) {
            // An empty attributes list logs a plain rejection; otherwise the returned attributes
            // are logged as text.
            if (match.attributes.isEmpty()) {
                logEvents.log(LogMessage.CAMPAIGN_START_ATTRIBUTES_NOT_VALID, eventKey)
            } else {
                logEvents.log(
                    LogMessage.CAMPAIGN_START_BAD_ATTRIBUTES_INFO,
                    eventKey,
                    match.attributes.toString()
                )
            }
        }
    }
} catch (e: Exception) {
    logEvents.log(LogMessage.CAMPAIGN_START_ATTRIBUTES_NOT_VALID, eventKey)
}

package feedback.shared.sdk.api.network.entities

/**
 * The answers of one shown campaign, sent to POST_ANSWERS when it ends: one PageResult per left
 * page, the user properties at that time, and the screenshots (name to Base64 WEBP) that
 * POST_SCREENSHOT uploads separately.
 */
data class CampaignPagesResult(
    val campaignId: Int,
    val pages: MutableList<PageResult> = mutableListOf(),
    val screenshots: MutableList<Pair<String, String>> = mutableListOf(),
    val properties: MutableMap<String, String> = linkedMapOf(),
)

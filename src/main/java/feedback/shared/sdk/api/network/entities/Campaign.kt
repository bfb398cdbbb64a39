package feedback.shared.sdk.api.network.entities

/**
 * A survey campaign as the server sends it. transforms, autoclose (seconds), privacy and progress
 * are optional.
 */
data class Campaign(
    val campaignId: Int,
    val type: CampaignType,
    val targeting: Targeting,
    val pages: List<Page>,
    val transforms: Array<Transform>?,
    val autoclose: Int?,
    val privacy: Privacy?,
    val progress: Boolean?,
)

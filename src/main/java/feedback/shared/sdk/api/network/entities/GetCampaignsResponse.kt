/*
 * Body of the campaigns response: the campaigns this device may show.
 */
package feedback.shared.sdk.api.network.entities

data class GetCampaignsResponse(
    val campaigns: List<Campaign>,
)

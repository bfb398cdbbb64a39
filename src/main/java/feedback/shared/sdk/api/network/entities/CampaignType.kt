/*
 * Campaign.type values: shown as a popup or as a bottom sheet.
 */
package feedback.shared.sdk.api.network.entities

enum class CampaignType {
    POPUP,
    BOTTOM_SHEET,
}

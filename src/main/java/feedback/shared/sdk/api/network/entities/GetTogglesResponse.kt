package feedback.shared.sdk.api.network.entities

/**
 * togglesStatus false means this device must not show campaigns.
 */
data class GetTogglesResponse(
    val togglesStatus: Boolean,
)

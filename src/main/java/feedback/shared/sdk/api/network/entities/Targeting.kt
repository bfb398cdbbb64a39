package feedback.shared.sdk.api.network.entities

/**
 * What starts a campaign; a campaign without a trigger never starts.
 */
data class Targeting(
    val trigger: TriggerTargeting?,
)

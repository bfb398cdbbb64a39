package feedback.shared.sdk.api.network.entities

/**
 * A scenario holds when all of its conditions hold.
 */
data class TransformScenario(
    val id: String,
    val conditions: Array<TransformCondition>,
)

/*
 * Holds a transform's id, version, target and the scenarios it applies to.
 */
package feedback.shared.sdk.api.network.entities

data class Transform(
    val id: String,
    val version: Int,
    val to: TransformTo,
    val scenarios: Array<TransformScenario>
)

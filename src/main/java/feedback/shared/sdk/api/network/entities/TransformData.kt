/*
 * A condition's rule and the string values that rule uses.
 */
package feedback.shared.sdk.api.network.entities

data class TransformData(
    val rule: TransformRule,
    val value: Array<String>,
)

/*
 * A scenario condition: the answer it reads, with an optional rule.
 */
package feedback.shared.sdk.api.network.entities

data class TransformCondition(
    val from: TransformFrom,
    val transformData: TransformData?,
)

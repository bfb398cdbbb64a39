/*
 * Holds one trigger's targeting value, count, flags, optional seconds and attribute filters.
 */
package feedback.shared.sdk.api.network.entities

data class TriggerTargeting(
    val value: TargetingValue,
    val counts: Int,
    val enabled: Boolean,
    val isMultiVisited: Boolean,
    val seconds: Int?,
    val attributes: Array<TargetingAttribute>?
)

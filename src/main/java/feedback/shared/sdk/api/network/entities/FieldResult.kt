/*
 * One field's answer inside a PageResult; fromFeedbackFieldResult builds it from a FieldAnswer's
 * id, values and scenarioIds, turning both into lists.
 */
package feedback.shared.sdk.api.network.entities

import xyz.dramenia.ui.FieldAnswer

data class FieldResult(
    val fieldId: String,
    val values: List<String>,
    val scenarios: List<String>,
) {
    companion object {
        fun fromFeedbackFieldResult(answer: FieldAnswer): FieldResult =
            FieldResult(answer.id, answer.values.toList(), answer.scenarioIds.toList())
    }
}

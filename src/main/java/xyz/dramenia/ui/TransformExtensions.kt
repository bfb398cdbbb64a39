package xyz.dramenia.ui

import feedback.shared.sdk.api.network.entities.Transform
import feedback.shared.sdk.api.network.entities.TransformAction
import feedback.shared.sdk.api.network.entities.TransformData
import feedback.shared.sdk.api.network.entities.TransformRule
import feedback.shared.sdk.api.network.entities.TransformScenario

private val NO_ANSWER_TYPES = arrayOf(FieldKind.Privacy, FieldKind.Image, FieldKind.Text, FieldKind.Header, FieldKind.Button)

/**
 * The answers of the visible input fields, answered or not.
 */
internal fun List<FieldBase>.fieldAnswers(): List<FieldAnswer> =
    filter { it.visible && it.field.type !in NO_ANSWER_TYPES }.map { it.answer }

/**
 * The SHOW transforms that target [field].
 */
internal fun Array<Transform>.transformsFor(field: FieldBase): List<Transform> =
    filter { it.to.action == TransformAction.SHOW && it.to.value == field.field.id }

/**
 * The scenarios whose condition fields all have an answer, or which have a condition without a
 * field.
 */
internal fun Transform.scenariosFor(answers: List<FieldAnswer>): List<TransformScenario> {
    val answerIds = answers.map { it.id }
    return scenarios.filter { scenario ->
        answerIds.containsAll(scenario.conditions.mapNotNull { it.from.field }) ||
            scenario.conditions.any { it.from.field == null }
    }
}

/**
 * Each condition with the answer it reads; a condition without data reads an empty answer that
 * must stay unfilled.
 */
internal fun TransformScenario.conditionPairs(answers: List<FieldAnswer>): List<Pair<FieldAnswer, TransformData?>> =
    conditions.map { condition ->
        if (condition.transformData == null) {
            FieldAnswer("", FieldKind.Comment) to TransformData(TransformRule.UNFILLED, arrayOf())
        } else {
            (answers.firstOrNull { it.id == condition.from.field } ?: FieldAnswer("", FieldKind.Comment)) to condition.transformData
        }
    }

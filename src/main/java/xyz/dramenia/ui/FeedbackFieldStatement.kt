package xyz.dramenia.ui

/**
 * How a slider scale counts: NPS marks from 0, ratings from 1.
 */
enum class FeedbackFieldStatement {
    MODE_SLIDER_0_5,
    MODE_SLIDER_1_10,
}

/**
 * The slider scale of an NPS or rating field.
 */
val FeedbackField.mode: FeedbackFieldStatement
    get() = if (type == FieldKind.Nps) FeedbackFieldStatement.MODE_SLIDER_0_5 else FeedbackFieldStatement.MODE_SLIDER_1_10

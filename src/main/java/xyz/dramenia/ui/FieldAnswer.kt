package xyz.dramenia.ui

/**
 * The answer of one field: its values (option ids, text, a number, screenshot names) and the ids of
 * the transform scenarios it currently satisfies.
 */
class FieldAnswer(
    val id: String,
    val type: FieldKind,
) {
    val values: MutableList<String> = mutableListOf()

    val scenarioIds: MutableList<String> = mutableListOf()
}

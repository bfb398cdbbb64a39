package xyz.dramenia.ui

/**
 * Whether a field must be answered, and the warning shown while it is not.
 */
data class FieldRequirement(
    val warning: String,
    val required: Boolean,
)

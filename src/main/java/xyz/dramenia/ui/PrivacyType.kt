package xyz.dramenia.ui

/**
 * How the privacy line asks for consent: a check box to tick, or one ticked already.
 */
enum class PrivacyType {
    Checkbox,
    CheckboxEnabled,
}

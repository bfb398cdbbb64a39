/*
 * Enumerates train status values with their string codes. TrainData parcels them by constant name,
 * not by code.
 */
package ru.torbetra.etrain_wizard.data.model

enum class WizardFactualType(val type: String) {
    LATE("late"),
    BIG_LATE("big_late"),
    AHEAD("ahead"),
    CANCEL("cancel"),
    POSSIBLE_CANCEL("possible_cancel")
}

/*
 * Lists factual trip statuses, each carrying its lowercase string form in type.
 */
package ru.torbetra.etrains.screens.schedule.route.page

@Suppress("EnumEntryName")
enum class FactualType(val type: String) {
    LATE("late"),
    BIG_LATE("big_late"),
    AHEAD("ahead"),
    CANCEL("cancel"),
    POSSIBLE_CANCEL("possible_cancel")
}

/*
 * Page identifiers, each paired with the lowercase string stored in value.
 */
package ru.torbetra.etrains.data.consts

enum class PageName(val value: String) {
    SCHEDULE("schedule"),
    ROUTE("route")
}

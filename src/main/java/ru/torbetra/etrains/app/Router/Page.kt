/*
 * Names the screens a Router can open or close.
 */
package ru.torbetra.etrains.app.Router

enum class Page(
) {
    ROUTE,
    TICKETS_LIST,
    STATION,
    OTHER
}

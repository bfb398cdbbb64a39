/*
 * Navigation contract for opening or closing whole Pages and for opening route or station
 * schedules.
 */
package ru.torbetra.etrains.app.Router

interface Router {

    fun open(page: Page)

    fun close(page: Page)

    fun openRouteSchedule(
        fromId: Int, fromName: String,
        toId: Int, toName: String
    )

    fun openStationSchedule(
        id: Int,
        name: String
    )
}

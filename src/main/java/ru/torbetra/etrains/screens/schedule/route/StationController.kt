/*
 * Operations a route-schedule page exposes so that the tab controller can forward calls to it.
 */
package ru.torbetra.etrains.screens.schedule.route

interface StationController {

    fun loadData()

    fun swap()

    fun updateUI()
}

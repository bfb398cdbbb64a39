/*
 * Main screen tabs; Serializable, so one fits in a Bundle.
 */
package ru.torbetra.etrains.screens.main

import java.io.Serializable

enum class MainScreenTab : Serializable {
    ROUTE, TICKETS_LIST, STATION, OTHER
}

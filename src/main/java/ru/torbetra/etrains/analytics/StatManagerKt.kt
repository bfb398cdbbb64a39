/*
 * Declares two private string constants, visible only inside this file.
 */
package ru.torbetra.etrains.analytics

private const val ROUTE = "route"
private const val STATION = "station"

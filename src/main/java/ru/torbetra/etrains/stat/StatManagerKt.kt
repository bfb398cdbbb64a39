/*
 * Holds two file-private string constants, one for station and one for route.
 */
package ru.torbetra.etrains.stat

private const val STATION = "station"

private const val ROUTE = "route"

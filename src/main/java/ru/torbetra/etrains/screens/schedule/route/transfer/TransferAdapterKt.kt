/*
 * Private string constant, visible only inside this file.
 */
package ru.torbetra.etrains.screens.schedule.route.transfer

private const val DEFAULT_TYPE = "EMPTY"

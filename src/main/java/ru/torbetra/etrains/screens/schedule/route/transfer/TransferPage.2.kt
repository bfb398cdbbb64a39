package ru.torbetra.etrains.screens.schedule.route.transfer

/**
 * Key for the date argument. It is private, so only this file uses it.
 */
private const val ARG_DATE = "argDate"

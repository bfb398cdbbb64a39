package ru.torbetra.etrains.screens.schedule.route.page.mvvm

/**
 * Key for the date argument; the code that stores it and the code that reads it must use this same
 * string.
 */
private const val ARG_DATE = "arg_date"

package ru.torbetra.etrains.screens.schedule.route

const val ARG_CURRENT_PAGE = "ARG_CURRENT_PAGE"
const val ARG_OTHER_DATE = "arg_other_date"

private const val SECOND = 1000

private const val MINUTE = 60

/**
 * One minute in milliseconds: 60 * 1000 = 60000.
 */
private const val ONE_MINUTE_UPDATE = MINUTE * SECOND

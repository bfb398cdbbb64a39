package ru.torbetra.etrains.screens.schedule.route

/**
 * 60 s × 1000 = 60 000 ms, as an Int, so multiplying it by more than about 35 000 minutes
 * overflows.
 */
private const val ONE_MINUTE_MILLIS = 60 * 1000

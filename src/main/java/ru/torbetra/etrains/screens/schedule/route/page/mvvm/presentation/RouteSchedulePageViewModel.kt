package ru.torbetra.etrains.screens.schedule.route.page.mvvm.presentation

/**
 * Private to this file; changing it affects only RouteSchedulePageViewModel.kt code.
 */
private const val BANNER_FREQUENCY = 10

private const val FAST_OPTIONS_POSITION = 3

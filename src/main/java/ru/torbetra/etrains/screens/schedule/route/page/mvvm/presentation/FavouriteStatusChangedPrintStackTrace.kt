/*
 * Error handler for favourite-status changes that prints the receiving throwable's stack trace to
 * standard error.
 */
package ru.torbetra.etrains.screens.schedule.route.page.mvvm.presentation

typealias FavouriteStatusChangedPrintStackTrace = Throwable.() -> Unit

internal val favouriteStatusChangedPrintStackTrace: FavouriteStatusChangedPrintStackTrace = Throwable::printStackTrace

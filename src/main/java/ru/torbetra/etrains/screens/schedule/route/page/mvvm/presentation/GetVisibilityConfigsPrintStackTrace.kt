/*
 * Error handler for loading visibility configs that prints the receiving throwable's stack trace.
 */
package ru.torbetra.etrains.screens.schedule.route.page.mvvm.presentation

typealias GetVisibilityConfigsPrintStackTrace = Throwable.() -> Unit

internal val getVisibilityConfigsPrintStackTrace: GetVisibilityConfigsPrintStackTrace = Throwable::printStackTrace

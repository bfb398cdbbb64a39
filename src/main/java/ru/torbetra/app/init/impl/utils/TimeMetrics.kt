/*
 * Declares a string metric name used as a key for timing measurements.
 */
package ru.torbetra.app.init.impl.utils

internal const val TIME_FROM_APP_START_TO_SPLASH_FINISH =
    "TIME_FROM_APP_START_TO_SPLASH_FINISH"

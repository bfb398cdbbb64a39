/*
 * Holds the metric name under which database sizes are reported.
 */
package ru.torbetra.etrains.telemetry

internal const val METRIC_NAME = "realm_database_size"

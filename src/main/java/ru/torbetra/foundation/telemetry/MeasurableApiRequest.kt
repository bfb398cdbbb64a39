/*
 * Marks functions with a metric label. RUNTIME retention keeps the annotation readable through
 * reflection while the program runs.
 */
package ru.torbetra.foundation.telemetry

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget
import kotlin.annotation.Retention
import kotlin.annotation.Target

@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class MeasurableApiRequest(val metricLabel: String)

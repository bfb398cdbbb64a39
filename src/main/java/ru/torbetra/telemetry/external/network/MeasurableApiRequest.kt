/*
 * Marks a function whose requests are timed; metricLabel becomes the endpoint label, and runtime
 * retention lets findAnnotation read it.
 */
package ru.torbetra.telemetry.external.network

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget
import kotlin.annotation.Retention
import kotlin.annotation.Target

@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FUNCTION)
annotation class MeasurableApiRequest(val metricLabel: String)

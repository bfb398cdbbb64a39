/*
 * Carries HTTP metrics as string keys mapped to string values.
 */
package ru.telvolin.analytics.sdk2

data class MTHttpMetric(val metrics: Map<String, String>)

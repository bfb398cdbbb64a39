/*
 * Extension that wraps a product in its telemetry label.
 */
@file:JvmName("ProductTelemetryLabelKt")

package ru.torbetra.feed.solution.foundation.analytics.telemetry.metric

import ru.torbetra.foundation.models.Product

fun Product.toTelemetryLabel() = ProductTelemetryLabel(this)

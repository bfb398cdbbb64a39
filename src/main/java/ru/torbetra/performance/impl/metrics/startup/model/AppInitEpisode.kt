/*
 * Wraps a measured Duration in an inline value class, giving it its own type at compile time.
 */
package ru.torbetra.performance.impl.metrics.startup.model

import kotlin.jvm.JvmInline
import kotlin.time.Duration

@JvmInline
value class AppInitEpisode(val duration: Duration)

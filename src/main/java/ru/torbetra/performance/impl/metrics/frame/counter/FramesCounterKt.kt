/*
 * Declares a private file-level float constant of 60, with its class name set to FramesCounterKt.
 */
@file:JvmName("FramesCounterKt")

package ru.torbetra.performance.impl.metrics.frame.counter

private const val FALLBACK_REFRESH_RATE = 60F

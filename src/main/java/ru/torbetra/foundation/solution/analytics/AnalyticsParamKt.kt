/*
 * Adds an analyticsParam property to primitives, strings, and their arrays, collections and
 * sequences, each building the matching AnalyticsParam wrapper on every read. JvmName fixes the
 * facade class, so Java callers reach these as static AnalyticsParamKt methods.
 */
@file:JvmName("AnalyticsParamKt")

package ru.torbetra.foundation.solution.analytics

val Double.analyticsParam get() = AnalyticsParam.Double(this)

val Float.analyticsParam get() = AnalyticsParam.Float(this)

val Int.analyticsParam get() = AnalyticsParam.Int(this)

/**
 * Short has no wrapper of its own, so it widens to Int with its sign kept: (-5).toShort() becomes
 * AnalyticsParam.Int(-5).
 */
val Short.analyticsParam get() = AnalyticsParam.Int(this.toInt())

val Long.analyticsParam get() = AnalyticsParam.Long(this)

val String.analyticsParam get() = AnalyticsParam.String(this)

val Boolean.analyticsParam get() = AnalyticsParam.Boolean(this)

/**
 * Array receivers are shared as they stand, while collection and sequence receivers are copied
 * into a fresh array in iteration order.
 */
val DoubleArray.analyticsParam get() = AnalyticsParam.DoubleArray(this)

val Collection<Double>.analyticsParam get() = AnalyticsParam.DoubleArray(this.toDoubleArray())

/**
 * The sequence is drained into a list first, so an infinite sequence never returns.
 */
val Sequence<Double>.analyticsParam get() = AnalyticsParam.DoubleArray(this.toList().toDoubleArray())

val FloatArray.analyticsParam get() = AnalyticsParam.FloatArray(this)

val Collection<Float>.analyticsParam get() = AnalyticsParam.FloatArray(this.toFloatArray())

val Sequence<Float>.analyticsParam get() = AnalyticsParam.FloatArray(this.toList().toFloatArray())

val IntArray.analyticsParam get() = AnalyticsParam.IntArray(this)

val Collection<Int>.analyticsParam get() = AnalyticsParam.IntArray(this.toIntArray())

val Sequence<Int>.analyticsParam get() = AnalyticsParam.IntArray(this.toList().toIntArray())

val LongArray.analyticsParam get() = AnalyticsParam.LongArray(this)

val Collection<Long>.analyticsParam get() = AnalyticsParam.LongArray(this.toLongArray())

val Sequence<Long>.analyticsParam get() = AnalyticsParam.LongArray(this.toList().toLongArray())

val Array<String>.analyticsParam get() = AnalyticsParam.StringArray(this)

val Collection<String>.analyticsParam get() = AnalyticsParam.StringArray(this.toTypedArray())

val Sequence<String>.analyticsParam get() = AnalyticsParam.StringArray(this.toList().toTypedArray())

val BooleanArray.analyticsParam get() = AnalyticsParam.BooleanArray(this)

val Collection<Boolean>.analyticsParam get() = AnalyticsParam.BooleanArray(this.toBooleanArray())

val Sequence<Boolean>.analyticsParam get() = AnalyticsParam.BooleanArray(this.toList().toBooleanArray())

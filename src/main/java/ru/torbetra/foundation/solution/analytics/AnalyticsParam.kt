/*
 * Wraps each value that can be sent as an analytics parameter in one of a closed set of
 * single-field types. A consumer can match them exhaustively with when and read the payload
 * through value.
 */
package ru.torbetra.foundation.solution.analytics

import java.io.Serializable

sealed interface AnalyticsParam : Serializable {

    /**
     * Inside this interface the nested names hide kotlin.String, kotlin.Int and the others, so the
     * property types spell out the kotlin package. When a wrapper is used as AnalyticsParam, it is
     * boxed.
     */
    @JvmInline
    value class String(override val value: kotlin.String) : AnalyticsParam

    @JvmInline
    value class Double(override val value: kotlin.Double) : AnalyticsParam

    @JvmInline
    value class Float(override val value: kotlin.Float) : AnalyticsParam

    @JvmInline
    value class Int(override val value: kotlin.Int) : AnalyticsParam

    @JvmInline
    value class Long(override val value: kotlin.Long) : AnalyticsParam

    @JvmInline
    value class Boolean(override val value: kotlin.Boolean) : AnalyticsParam

    /**
     * Array wrappers keep the given array without copying, so later writes to it show through
     * value.
     */
    @JvmInline
    value class DoubleArray(override val value: kotlin.DoubleArray) : AnalyticsParam

    @JvmInline
    value class FloatArray(override val value: kotlin.FloatArray) : AnalyticsParam

    @JvmInline
    value class IntArray(override val value: kotlin.IntArray) : AnalyticsParam

    @JvmInline
    value class LongArray(override val value: kotlin.LongArray) : AnalyticsParam

    @JvmInline
    value class StringArray(override val value: Array<kotlin.String>) : AnalyticsParam

    @JvmInline
    value class BooleanArray(override val value: kotlin.BooleanArray) : AnalyticsParam

    /**
     * Typed Any so every variant can expose its payload; callers recover the concrete type by
     * matching on the subclass.
     */
    val value: Any
}

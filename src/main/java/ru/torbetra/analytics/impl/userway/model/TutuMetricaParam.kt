/*
 * Wraps single analytics parameter values and arrays of them in typed cases of one sealed
 * hierarchy, so a parameter keeps its kind wherever it is passed. Each case holds its payload in
 * value. Each case can be encoded by kotlinx.serialization as a polymorphic type tagged by its
 * SerialName, and each also implements java.io.Serializable. Scalar cases use data-class equality,
 * while array cases inherit content-based equality, hashing and printing from ArrayParam, because
 * plain Array comparison is by identity.
 */
package ru.torbetra.analytics.impl.userway.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
sealed class TutuMetricaParam : java.io.Serializable {

    /**
     * Each case narrows this to its concrete Kotlin type, and the constructors are internal, so
     * cases can be created only within this module.
     */
    abstract val value: Any

    /**
     * The SerialName string is the discriminator that is written on encoding and matched on
     * polymorphic decoding, so editing it changes the encoded form even when the class name stays
     * the same.
     */
    @Serializable
    @SerialName("ru.torbetra.analytics.impl.userway.model.TutuMetricaParam.String")
    data class String internal constructor(override val value: kotlin.String) : TutuMetricaParam()

    @Serializable
    @SerialName("ru.torbetra.analytics.impl.userway.model.TutuMetricaParam.Int")
    data class Int internal constructor(override val value: kotlin.Int) : TutuMetricaParam()

    @Serializable
    @SerialName("ru.torbetra.analytics.impl.userway.model.TutuMetricaParam.Float")
    data class Float internal constructor(override val value: kotlin.Float) : TutuMetricaParam()

    @Serializable
    @SerialName("ru.torbetra.analytics.impl.userway.model.TutuMetricaParam.Double")
    data class Double internal constructor(override val value: kotlin.Double) : TutuMetricaParam()

    @Serializable
    @SerialName("ru.torbetra.analytics.impl.userway.model.TutuMetricaParam.Boolean")
    data class Boolean internal constructor(override val value: kotlin.Boolean) : TutuMetricaParam()

    @Serializable
    @SerialName("ru.torbetra.analytics.impl.userway.model.TutuMetricaParam.Long")
    data class Long internal constructor(override val value: kotlin.Long) : TutuMetricaParam()

    @Serializable
    sealed class ArrayParam<RawParamType> : TutuMetricaParam() {

        abstract override val value: Array<RawParamType>

        // Arrays are compared, hashed and printed by content; subclasses inherit these final implementations.
        final override fun equals(other: Any?): kotlin.Boolean {
            if (this === other) return true
            // Comparing runtime classes keeps cases with equal contents apart, so an empty
            // StringArray and an empty IntArray are unequal.
            if (javaClass != other?.javaClass) return false

            other as ArrayParam<*>

            // The comparison is element by element, so two IntArray cases wrapping separate
            // arrayOf(1, 2) instances are equal and also share one contentHashCode.
            return value.contentEquals(other.value)
        }

        final override fun hashCode(): kotlin.Int {
            return value.contentHashCode()
        }

        final override fun toString(): kotlin.String {
            // Prints the elements, so IntArray(arrayOf(1, 2)) gives IntArray(value=[1, 2]) rather
            // than an array identity string.
            return "${this::class.simpleName}(value=${value.contentToString()})"
        }
    }

    @Serializable
    @SerialName("ru.torbetra.analytics.impl.userway.model.TutuMetricaParam.StringArray")
    data class StringArray internal constructor(override val value: Array<kotlin.String>) :
        ArrayParam<kotlin.String>()

    @Serializable
    @SerialName("ru.torbetra.analytics.impl.userway.model.TutuMetricaParam.IntArray")
    data class IntArray internal constructor(override val value: Array<kotlin.Int>) :
        ArrayParam<kotlin.Int>()

    @Serializable
    @SerialName("ru.torbetra.analytics.impl.userway.model.TutuMetricaParam.FloatArray")
    data class FloatArray internal constructor(override val value: Array<kotlin.Float>) :
        ArrayParam<kotlin.Float>()

    @Serializable
    @SerialName("ru.torbetra.analytics.impl.userway.model.TutuMetricaParam.DoubleArray")
    data class DoubleArray internal constructor(override val value: Array<kotlin.Double>) :
        ArrayParam<kotlin.Double>()

    @Serializable
    @SerialName("ru.torbetra.analytics.impl.userway.model.TutuMetricaParam.BooleanArray")
    data class BooleanArray internal constructor(override val value: Array<kotlin.Boolean>) :
        ArrayParam<kotlin.Boolean>()

    @Serializable
    @SerialName("ru.torbetra.analytics.impl.userway.model.TutuMetricaParam.LongArray")
    data class LongArray internal constructor(override val value: Array<kotlin.Long>) :
        ArrayParam<kotlin.Long>()

    /**
     * Produces the same shape as data-class output, so Int(7) prints as Int(value=7).
     */
    override fun toString(): kotlin.String {
        return "${this::class.simpleName}(value=$value)"
    }
}

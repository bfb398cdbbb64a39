/*
 * Computes BigDecimal price multipliers per passenger for avia, bus and train, chosen by passenger
 * type and, for train children only, by age.
 */
@file:JvmName("VoyagerKt")

package ru.torbetra.foundation.models

import java.math.BigDecimal

/**
 * valueOf(double) goes through Double.toString, giving exactly 0.65 rather than the long binary
 * expansion of new BigDecimal(double).
 */
private val CHILD_MULTIPLIER_TRAIN = BigDecimal.valueOf(0.65)
private val CHILD_MULTIPLIER_AVIA = BigDecimal.valueOf(0.75)

val Voyager.passengerMultiplierForAvia: BigDecimal
    get() =
        when (type) {
            PassengerType.ADULT -> BigDecimal.ONE
            PassengerType.CHILD -> CHILD_MULTIPLIER_AVIA
            PassengerType.INFANT -> BigDecimal.ZERO
        }

/**
 * Every passenger pays full fare on bus, whatever the type or age.
 */
val Voyager.passengerMultiplierForBus: BigDecimal
    get() = BigDecimal.ONE

val Voyager.passengerMultiplierForTrain: BigDecimal
    get() =
        when (type) {
            PassengerType.ADULT -> BigDecimal.ONE
            // Ages fall into half-open ranges: 0 to 4 gives 0, 5 to 9 gives 0.65, and 10 or more
            // (or a negative age) gives 1, so age 7 gives 0.65.
            PassengerType.CHILD ->
                when (age) {
                    in 0 until 5 -> BigDecimal.ZERO
                    in 5 until 10 -> CHILD_MULTIPLIER_TRAIN
                    else -> BigDecimal.ONE
                }
            PassengerType.INFANT -> BigDecimal.ZERO
        }

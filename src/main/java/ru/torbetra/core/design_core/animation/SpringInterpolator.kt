/*
 * Maps progress t to 2^(-4t)·sin((t − tension/4)·2π/tension) + 1. At t=0 this gives 0, then it
 * swings around 1 with a decaying overshoot.
 */
package ru.torbetra.core.design_core.animation

import android.view.animation.Interpolator
import kotlin.math.PI
import kotlin.math.pow
import kotlin.math.sin

class SpringInterpolator(private val tension: Float) : Interpolator {

    override fun getInterpolation(t: Float): Float {
        return 2.0.pow((-4 * t).toDouble()).toFloat() * sin((t - tension / 4) * (2 * PI) / tension).toFloat() + 1
    }
}

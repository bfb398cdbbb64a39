/*
 * Builds named animation specs: every factory except shake returns a tween with a private cubic
 * Bézier easing and a default duration, and callers may override the duration and the delay (zero
 * by default) but never the easing. shake returns an underdamped spring instead. slideInOpacity
 * and slideOutOpacity delegate to fadeIn and fadeOut but pass the slide default duration.
 */
package ru.torbetra.kite.animation

import androidx.compose.animation.core.CubicBezierEasing
import androidx.compose.animation.core.DurationBasedAnimationSpec
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween

public fun <T> bounceInEnter(
    durationMillis: Int = DEFAULT_BOUNCE_ENTER_DURATION_MILLIS,
    delayMillis: Int = 0
): DurationBasedAnimationSpec<T> {
    return tween(
        durationMillis = durationMillis,
        delayMillis = delayMillis,
        easing = BOUNCE_IN_ENTER_EASING
    )
}

/**
 * The negative second value puts the first control point below zero, so the animated value briefly
 * moves away from the target before rising to it.
 */
private val BOUNCE_IN_ENTER_EASING: CubicBezierEasing = CubicBezierEasing(
    a = 0f,
    b = -0.5f,
    c = 1f,
    d = 0.5f
)


private val DEFAULT_BOUNCE_ENTER_DURATION_MILLIS: Int
    get() = 120


public fun <T> bounceInExit(
    durationMillis: Int = DEFAULT_BOUNCE_EXIT_DURATION_MILLIS,
    delayMillis: Int = 0
): DurationBasedAnimationSpec<T> {
    return tween(
        durationMillis = durationMillis,
        delayMillis = delayMillis,
        easing = BOUNCE_IN_EXIT_EASING
    )
}

/**
 * A fourth value above 1 lifts the curve past the target midway; it still ends exactly at 1,
 * giving a small overshoot.
 */
private val BOUNCE_IN_EXIT_EASING: CubicBezierEasing = CubicBezierEasing(
    a = 0.0f,
    b = 0f,
    c = 0.5f,
    d = 1.25f
)


private val DEFAULT_BOUNCE_EXIT_DURATION_MILLIS: Int
    get() = 120


public fun <T> bounceOutEnter(
    durationMillis: Int = DEFAULT_BOUNCE_ENTER_DURATION_MILLIS,
    delayMillis: Int = 0
): DurationBasedAnimationSpec<T> {
    return tween(
        durationMillis = durationMillis,
        delayMillis = delayMillis,
        easing = BOUNCE_OUT_ENTER_EASING
    )
}

/**
 * Starts with a dip below the start value, then reaches the target without overshooting, since the
 * second control point is (1, 1).
 */
private val BOUNCE_OUT_ENTER_EASING: CubicBezierEasing = CubicBezierEasing(
    a = 0.75f,
    b = -0.5f,
    c = 1f,
    d = 1f
)

public fun <T> bounceOutExit(
    durationMillis: Int = DEFAULT_BOUNCE_EXIT_DURATION_MILLIS,
    delayMillis: Int = 0
): DurationBasedAnimationSpec<T> {
    return tween(
        durationMillis = durationMillis,
        delayMillis = delayMillis,
        easing = BOUNCE_OUT_EXIT_EASING
    )
}

/**
 * Identical control points to BOUNCE_IN_EXIT_EASING, so bounceInExit and bounceOutExit produce the
 * same curve.
 */
private val BOUNCE_OUT_EXIT_EASING: CubicBezierEasing = CubicBezierEasing(
    a = 0f,
    b = 0f,
    c = 0.5f,
    d = 1.25f
)


public fun <T> color(
    durationMillis: Int = DEFAULT_COLOR_DURATION_MILLIS,
    delayMillis: Int = 0
): DurationBasedAnimationSpec<T> {
    return tween(
        durationMillis = durationMillis,
        delayMillis = delayMillis,
        easing = COLOR_EASING
    )
}

private val COLOR_EASING: CubicBezierEasing = CubicBezierEasing(
    a = 0.39f,
    b = 0.575f,
    c = 0.565f,
    d = 1.0f
)



/**
 * Tied to the fade default, so color tweens last 120 ms and follow any change to that default.
 */
private val DEFAULT_COLOR_DURATION_MILLIS: Int
    get() = DEFAULT_FADE_DURATION_MILLIS


public fun <T> fadeIn(
    durationMillis: Int = DEFAULT_FADE_DURATION_MILLIS,
    delayMillis: Int = 0
): DurationBasedAnimationSpec<T> {
    return tween(
        durationMillis = durationMillis,
        delayMillis = delayMillis,
        easing = FADE_EASING
    )
}

public fun <T> fadeOut(
    durationMillis: Int = DEFAULT_FADE_DURATION_MILLIS,
    delayMillis: Int = 0
): DurationBasedAnimationSpec<T> {
    return tween(
        durationMillis = durationMillis,
        delayMillis = delayMillis,
        easing = FADE_EASING
    )
}

private val FADE_EASING: CubicBezierEasing = CubicBezierEasing(
    a = 0.39f,
    b = 0.575f,
    c = 0.565f,
    d = 1.0f
)


private val DEFAULT_FADE_DURATION_MILLIS: Int
    get() = 120


public fun <T> popIn(
    durationMillis: Int = DEFAULT_POP_DURATION_MILLIS,
    delayMillis: Int = 0
): DurationBasedAnimationSpec<T> {
    return tween(
        durationMillis = durationMillis,
        delayMillis = delayMillis,
        easing = POP_EASING
    )
}

public fun <T> popOut(
    durationMillis: Int = DEFAULT_POP_DURATION_MILLIS,
    delayMillis: Int = 0
): DurationBasedAnimationSpec<T> {
    return tween(
        durationMillis = durationMillis,
        delayMillis = delayMillis,
        easing = POP_EASING
    )
}

/**
 * Combines a dip below the start value with an overshoot past the target, so popIn and popOut
 * swing on both sides over their 400 ms default.
 */
private val POP_EASING: CubicBezierEasing = CubicBezierEasing(
    a = 0.75f,
    b = -0.5f,
    c = 0.0f,
    d = 1.25f
)


private val DEFAULT_POP_DURATION_MILLIS: Int
    get() = 400


public fun <T> rotate(
    durationMillis: Int = DEFAULT_ROTATE_DURATION_MILLIS,
    delayMillis: Int = 0
): DurationBasedAnimationSpec<T> {
    return tween(
        durationMillis = durationMillis,
        delayMillis = delayMillis,
        easing = ROTATE_EASING
    )
}

/**
 * All y control values stay within 0 to 1, so rotation eases in and out without passing the
 * target.
 */
private val ROTATE_EASING: CubicBezierEasing = CubicBezierEasing(
    a = 0.455f,
    b = 0.03f,
    c = 0.515f,
    d = 0.955f
)


private val DEFAULT_ROTATE_DURATION_MILLIS: Int
    get() = 240


/**
 * Returns a spring rather than a tween, so it takes no duration or delay; its length follows from
 * the damping and stiffness below.
 */
public fun <T> shake(): FiniteAnimationSpec<T> {
    return spring(
        dampingRatio = SHAKE_DAMPING_RATIO,
        stiffness = SHAKE_STIFFNESS
    )
}


/**
 * A damping ratio of 0.19, far under 1, leaves the spring underdamped, so the value oscillates
 * around the target several times before resting.
 */
private val SHAKE_DAMPING_RATIO: Float
    get() = 0.19f


private val SHAKE_STIFFNESS: Float
    get() = 800f



public fun <T> slide(
    durationMillis: Int = DEFAULT_SLIDE_DURATION_MILLIS,
    delayMillis: Int = 0
): DurationBasedAnimationSpec<T> {
    return tween(
        durationMillis = durationMillis,
        delayMillis = delayMillis,
        easing = SLIDE_EASING
    )
}



/**
 * Shaped like POP_EASING but with a smaller overshoot, 1.05 instead of 1.25.
 */
private val SLIDE_EASING: CubicBezierEasing = CubicBezierEasing(
    a = 0.75f,
    b = -0.5f,
    c = 0.0f,
    d = 1.05f
)

/**
 * Runs the fade easing, but its default duration is the 500 ms slide default rather than 120 ms.
 */
public fun <T> slideInOpacity(
    durationMillis: Int = DEFAULT_SLIDE_DURATION_MILLIS,
    delayMillis: Int = 0
): DurationBasedAnimationSpec<T> {
    return fadeIn(
        durationMillis = durationMillis,
        delayMillis = delayMillis
    )
}

public fun <T> slideOutOpacity(
    durationMillis: Int = DEFAULT_SLIDE_DURATION_MILLIS,
    delayMillis: Int = 0
): DurationBasedAnimationSpec<T> {
    return fadeOut(
        durationMillis = durationMillis,
        delayMillis = delayMillis
    )
}



private val DEFAULT_SLIDE_DURATION_MILLIS: Int
    get() = 500

/*
 * Extensions that fill one of a fragment's four transition slots with a horizontal Material
 * shared-axis transition. Every slot uses the same shared duration.
 */
package ru.torbetra.feed.solution.foundation.presentation.ui.transitions

import androidx.fragment.app.Fragment
import com.google.android.material.transition.platform.MaterialSharedAxis
import ru.torbetra.feed.solution.foundation.presentation.extensions.testAwareAnimationDuration

// TODO: Достать продолжительность из темы
private val DURATION = testAwareAnimationDuration(400L)

/**
 * Enter and exit pass true, while reenter and return pass false, so the axis motion runs in the
 * opposite direction when navigating back.
 */
private fun createSharedAxisTransition(isForward: Boolean): MaterialSharedAxis {
    return MaterialSharedAxis(MaterialSharedAxis.X, isForward).apply {
        duration = DURATION
    }
}

fun Fragment.enableHorizontalEnterTransition() {
    enterTransition = createSharedAxisTransition(true)
}

fun Fragment.enableHorizontalExitTransition() {
    exitTransition = createSharedAxisTransition(true)
}

fun Fragment.enableHorizontalReenterTransition() {
    reenterTransition = createSharedAxisTransition(false)
}

fun Fragment.enableHorizontalReturnTransition() {
    returnTransition = createSharedAxisTransition(false)
}

/*
 * Pairs a slide fragment with the index that getScreens sorts by.
 */
package ru.torbetra.tutu_onboarding.domain

import androidx.fragment.app.Fragment

data class SlideContainer(
    val fragment: Fragment,
    val index: Int,
)

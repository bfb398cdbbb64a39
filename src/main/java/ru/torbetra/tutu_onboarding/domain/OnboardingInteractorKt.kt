/*
 * Reads the slide arguments that getScreens wrote; calling these on a fragment without arguments
 * throws a NullPointerException.
 */
@file:JvmName("OnboardingInteractorKt")

package ru.torbetra.tutu_onboarding.domain

import androidx.fragment.app.Fragment

internal fun Fragment.getSlidePosition(): Int = arguments?.getInt(SLIDE_POS)!!

fun Fragment.isLastSlide(): Boolean = arguments?.getBoolean(SLIDE_LAST)!!

private const val SLIDE_POS = "slide_pos"

private const val SLIDE_LAST = "slide_last"

const val BTN_TITLE_RES = "btn_title_res"

/*
 * Configured onboarding content: current version, full and new-feature slide lists, button title.
 */
package ru.torbetra.tutu_onboarding.domain

data class OnboardingData(
	val version: Int,
	val mainSlides: List<SlideContainer>,
	val newFeatureSlides: List<SlideContainer>,
	val btnTitle: Int,
)

/*
 * Holds the preference key and the -1 sentinel meaning onboarding never shown.
 */
@file:JvmName("OnboardingRepoKt")

package ru.torbetra.tutu_onboarding.data

const val ONBOARDING_SHOWN_VERSION_KEY = "version"

const val ONBOARDING_NEVER_SHOWN_VERSION = -1

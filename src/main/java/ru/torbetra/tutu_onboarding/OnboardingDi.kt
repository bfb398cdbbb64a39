/*
 * Defines the shared constant ONBOARDING_PREFERENCES, whose string value equals its own name.
 */
package ru.torbetra.tutu_onboarding

const val ONBOARDING_PREFERENCES = "ONBOARDING_PREFERENCES"

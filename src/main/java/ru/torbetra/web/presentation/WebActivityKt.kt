/*
 * String constants: a feature key and two feature values for web screens.
 */
package ru.torbetra.web.presentation

const val WEB_FEATURE_KEY = "feature"

const val WEB_FEATURE_TOURS = "tour"
const val WEB_FEATURE_JARVEL = "jarvel"

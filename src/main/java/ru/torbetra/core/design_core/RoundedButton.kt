package ru.torbetra.core.design_core

const val AUTO_SIZE_NONE = "none"
const val AUTO_SIZE_UNIFORM = "uniform"
const val NO_ICON = -1

const val TENSION = 0.24F
const val DRIBBLE_OFFSET_DP = 14F
/**
 * Durations are Long, the type Android animation duration setters take.
 */
const val TRANSLATION_DURATION = 60L
const val SWAP_DURATION = 200L
const val FADE_IN_DURATION = 300L

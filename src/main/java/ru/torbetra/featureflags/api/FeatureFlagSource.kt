package ru.torbetra.featureflags.api

/**
 * Определяет в каком источнике находится тот или иной фиче-флаг
 */
enum class FeatureFlagSource {
    LOCAL,
    REMOTE
}

package ru.torbetra.featureflags.api

/**
 * Api для работы с фичами
 */
interface FeatureFlagsApi {
    /**
     * Метод для проверки статуса фичи {@link FeatureFlag}
     */
    fun isEnabled(ff: FeatureFlag): Boolean
}

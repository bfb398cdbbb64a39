package ru.torbetra.featureflags.api

/**
 * Api для доступа к текущим фичам
 * ВАЖНО! Для использования требуется инициализировать [setImpl].
 */
object FeatureFlags : FeatureFlagsApi {

    private lateinit var impl: FeatureFlagsApi

    /**
     * Throws UninitializedPropertyAccessException until setImpl has been called.
     */
    override fun isEnabled(ff: FeatureFlag): Boolean {
        return impl.isEnabled(ff)
    }

    fun setImpl(impl: FeatureFlagsApi) {
        this.impl = impl
    }
}

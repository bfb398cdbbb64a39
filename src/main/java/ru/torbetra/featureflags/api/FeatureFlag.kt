package ru.torbetra.featureflags.api

/**
 * Фиче-флаг - это когда есть такое поведение:
 * * if(booleanValue) {  }
 */
interface FeatureFlag {
    val key: String
    /**
     * Unless an implementation overrides this, a flag is off by default.
     */
    val defaultValue: Boolean
        get() = false
    val description: String
    val issueKey: String?
}

/*
 * Bundles client, display, language, session and app metadata; every field has a default: empty
 * strings, a zero seed and null experiment variants.
 */
package ru.telvolin.analytics.sdk2

data class InternalMeta(
    val clientId: String = "",
    val randomSeed: Long = 0L,
    val screenResolution: String = "",
    val language: String = "",
    val session: SessionData = SessionData(),
    val appMeta: InternalAppMeta = InternalAppMeta(),
    val appStatic: InternalAppStatic = InternalAppStatic(),
    val experimentVariants: ExperimentVariants? = null
)

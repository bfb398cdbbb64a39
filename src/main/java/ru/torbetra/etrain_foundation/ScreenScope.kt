package ru.torbetra.etrain_foundation

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention.RUNTIME

/**
 * Singleton, существующий во время жизни фрагмента, активити NavGraph'а etc
 */
@Scope
@Retention(RUNTIME)
annotation class ScreenScope

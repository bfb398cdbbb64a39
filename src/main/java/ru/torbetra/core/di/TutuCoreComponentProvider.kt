/*
 * Resolves the core component from any Context by casting its application context to the provider
 * interface.
 */
package ru.torbetra.core.di

import android.content.Context

interface TutuCoreComponentProvider {
    val tutuCoreComponent: TutuCoreComponent
}

/**
 * Throws ClassCastException when the application context does not implement
 * TutuCoreComponentProvider.
 */
val Context.tutuCoreComponent: TutuCoreComponent
    get() = (applicationContext as TutuCoreComponentProvider).tutuCoreComponent

/**
 * Function forms of [tutuCoreComponent] (its JVM getter name).
 */
@JvmName("tutuCoreComponentOf")
fun Context.getTutuCoreComponent(): TutuCoreComponent = tutuCoreComponent

@JvmName("tutuCoreComponentOfContext")
fun getTutuCoreComponent(context: Context): TutuCoreComponent = context.tutuCoreComponent

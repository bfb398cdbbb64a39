package ru.uxfeedback.pub.sdk

/**
 * Marks an activity whose campaigns follow [lifecycleRule] instead of onStart.
 */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.CLASS)
annotation class UxFbLifecycleActivity(val lifecycleRule: UxFbLifecycleRule)

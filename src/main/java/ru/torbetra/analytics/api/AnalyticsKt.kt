/*
 * Converts analytics parameter maps into plugin payloads, either maps of string values or Android
 * Bundles.
 */
@file:JvmName("AnalyticsKt")

package ru.torbetra.analytics.api

import android.os.Bundle

/**
 * Keys are kept and each value becomes its toString, so 3 becomes "3".
 */
internal val MapEncoder: (Map<String, Any>) -> Map<String, String> = {
    it.mapValues { (_, value) -> value.toString() }
}

/**
 * Values with no typed put fall back to strings, so a Long 5L is stored as "5".
 */
val BundleEncoder: (Map<String, Any>) -> Bundle = { input ->
    val bundle = Bundle()
    input.forEach { entry ->
        when (entry.value) {
            is String -> bundle.putString(entry.key, entry.value as String)
            is Double -> bundle.putDouble(entry.key, entry.value as Double)
            is Boolean -> bundle.putBoolean(entry.key, entry.value as Boolean)
            is Int -> bundle.putInt(entry.key, entry.value as Int)
            else -> bundle.putString(entry.key, entry.value.toString())
        }
    }
    bundle
}

package ru.torbetra.core.ext

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.fragment.app.Fragment
import java.io.Serializable

/**
 * Method to get [T] [Parcelable] object from [Bundle] by key.
 * Trow [IllegalArgumentException] is value is null
 */
inline fun <reified T : Parcelable> Bundle.requireParcelableArg(key: String): T {
    // API 33+ uses the typed overload; older versions use the deprecated untyped one. A missing or
    // null value throws IllegalArgumentException.
    return (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) getParcelable(
        key,
        T::class.java
    ) else @Suppress("DEPRECATION") getParcelable(key))
        ?: throw IllegalArgumentException("Required value was null.")
}

/**
 * Method to get [T] [Serializable] object from fragment's arguments by key.
 * Trow [IllegalArgumentException] is value is null
 */
inline fun <reified T : Serializable> Fragment.requireSerializableArg(key: String): T =
    (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) requireArguments().getSerializable(
        key,
        T::class.java
    ) else @Suppress("DEPRECATION") requireArguments().getSerializable(key) as T?)
        ?: throw IllegalArgumentException("Required value was null.")

/**
 * Method to get [T] [Parcelable] object from intent by key
 */
inline fun <reified T : Parcelable> Intent.resolveParcelableArg(key: String): T? {
    // Returns null when the extra is absent; the version split matches the Bundle variants.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        getParcelableExtra(key, T::class.java)
    } else {
        @Suppress("DEPRECATION")
        getParcelableExtra(key)
    }
}

/**
 * Same as the Intent variant, but reads directly from the bundle; a missing key gives null.
 */
inline fun <reified T : Parcelable> Bundle.resolveParcelableArg(key: String): T? {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        getParcelable(key, T::class.java)
    } else {
        @Suppress("DEPRECATION")
        getParcelable(key)
    }
}

/**
 * Method to get [T] [Serializable] object from fragment's arguments by key.
 * Return null is there is no value.
 */
inline fun <reified T : Serializable> Fragment.resolveSerializableArg(key: String): T? =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) requireArguments().getSerializable(
        key, T::class.java
    ) else @Suppress("DEPRECATION") requireArguments().getSerializable(key) as T?

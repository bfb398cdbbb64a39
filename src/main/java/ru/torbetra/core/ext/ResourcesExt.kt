/*
 * Wraps ContextCompat color and drawable lookups, and reads bundled classpath resources as a
 * stream or as one string through the class loader of the receiver's class.
 */
package ru.torbetra.core.ext

import android.content.Context
import android.graphics.drawable.Drawable

import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat

import java.io.InputStream

@ColorInt
fun Context.getColorCompat(@ColorRes colorRes: Int): Int {
    return ContextCompat.getColor(this, colorRes)
}

fun Context.getDrawableCompat(@DrawableRes drawableRes: Int): Drawable? {
    return ContextCompat.getDrawable(this, drawableRes)
}

/**
 * The name is resolved from the class loader's root, so it takes no leading slash.
 */
fun Any.getResourceAsStream(fileName: String): InputStream =
    this::class.java.classLoader.getResourceAsStream(fileName)

/**
 * bufferedReader decodes as UTF-8 by default, and use closes the reader and stream once the whole
 * text is read.
 */
fun Any.getResourceAsString(fileName: String) =
    this.getResourceAsStream(fileName).bufferedReader().use { it.readText() }

/*
 * Loads a drawable resource through AppCompatResources and throws NullPointerException if that
 * returns null.
 */
package ru.torbetra.icon

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.annotation.DrawableRes
import androidx.appcompat.content.res.AppCompatResources

fun Context.getDrawableCompat(@DrawableRes drawableRes: Int): Drawable =
    AppCompatResources.getDrawable(this, drawableRes)!!

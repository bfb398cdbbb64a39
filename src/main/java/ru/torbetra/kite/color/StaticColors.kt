/*
 * Extension properties on Colors for fixed colors: overlays, backgrounds, borders and content, in
 * white and black variants plus one deep brand background. None reads its receiver, so the result
 * is the same for every Colors instance. Each getter builds a new Color on every read.
 */
package ru.torbetra.kite.color

import androidx.compose.ui.graphics.Color

val Colors.overlayStaticLight: Color
    get() = Color(255, 255, 255, 128)

val Colors.overlayStaticDark: Color
    get() = Color(0, 0, 0, 128)

val Colors.backgroundStaticBrandDeep: Color
    get() = Color(13, 11, 104)

val Colors.backgroundStaticLight: Color
    get() = Color(255, 255, 255)

val Colors.backgroundStaticDark: Color
    get() = Color(0, 0, 0)

val Colors.borderStaticLightPrimary: Color
    get() = Color(255, 255, 255)

/**
 * Alpha 77 of 255 is about 30% opacity, and 204 is 80%. The overlays' alpha of 128 is about half.
 */
val Colors.borderStaticLightSecondary: Color
    get() = Color(255, 255, 255, 77)

val Colors.borderStaticDarkPrimary: Color
    get() = Color(0, 0, 0)

val Colors.borderStaticDarkSecondary: Color
    get() = Color(0, 0, 0, 77)

val Colors.contentStaticLightPrimary: Color
    get() = Color(255, 255, 255)

val Colors.contentStaticLightSecondary: Color
    get() = Color(255, 255, 255, 204)

val Colors.contentStaticDarkPrimary: Color
    get() = Color(0, 0, 0)

val Colors.contentStaticDarkSecondary: Color
    get() = Color(0, 0, 0, 204)

package ru.torbetra.feed.hotels.core.presentation.favourites.ui

import androidx.annotation.IntDef

/**
 * Where a snackbar sits on its parent: the top or the bottom edge (android.view.Gravity values).
 */
@IntDef(Gravity.TOP, Gravity.BOTTOM)
@Retention(AnnotationRetention.SOURCE)
internal annotation class Gravity {
    companion object {
        const val TOP = android.view.Gravity.TOP
        const val BOTTOM = android.view.Gravity.BOTTOM
    }
}

/**
 * How long a snackbar shows, in milliseconds (Snackbar.DEFAULT_DURATION unless given).
 */
@Retention(AnnotationRetention.SOURCE)
internal annotation class Duration

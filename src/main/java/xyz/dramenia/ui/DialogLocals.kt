/*
 * Provides the AppCompatDialog for the current composition; reading it where no dialog was
 * provided throws IllegalStateException.
 */
package xyz.dramenia.ui

import androidx.appcompat.app.AppCompatDialog
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf

internal val LocalDialog: ProvidableCompositionLocal<AppCompatDialog> = compositionLocalOf<AppCompatDialog> {
    throw IllegalStateException("NonImplementLocally")
}

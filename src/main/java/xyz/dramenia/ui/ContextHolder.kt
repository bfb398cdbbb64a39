/*
 * Wraps an Android Context, built through Dagger assisted injection.
 */
package xyz.dramenia.ui

import android.content.Context
import dagger.assisted.AssistedInject

internal class ContextHolder @AssistedInject constructor(
    val context: Context
)

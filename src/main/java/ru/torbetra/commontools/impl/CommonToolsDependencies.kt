package ru.torbetra.commontools.impl

import android.content.Context

/**
 * What the common tools component needs from the application.
 */
class CommonToolsDependencies(
    val context: Context,
)

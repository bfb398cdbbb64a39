package ru.torbetra.identifiers.impl

import android.content.Context

/**
 * Dagger exposes the getter of this val as the Context binding of the identifiers component.
 */
class IdentifiersApiDependencies(
    val context: Context,
)

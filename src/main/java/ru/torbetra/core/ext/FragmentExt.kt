/*
 * Gives a Fragment's application context: null while it has no context, or via requireContext,
 * which throws when the fragment is not attached.
 */
package ru.torbetra.core.ext

import android.content.Context

import androidx.fragment.app.Fragment

val Fragment.appContext: Context? get() = context?.applicationContext

val Fragment.requireAppContext: Context get() = requireContext().applicationContext

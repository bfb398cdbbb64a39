/*
 * Exposes one Timber tree, obtained once with a fixed tag, for initializer logging.
 */
package ru.torbetra.app.init.impl.utils

import timber.log.Timber

private const val TIMBER_TAG = "AppFeatureInitializer"

internal val taggedTimber: Timber.Tree = Timber.tag(TIMBER_TAG)

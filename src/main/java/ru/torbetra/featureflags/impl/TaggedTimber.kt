/*
 * Lazily obtained Timber logger tagged FeatureFlags for internal use.
 */
package ru.torbetra.featureflags.impl

import timber.log.Timber

private val taggedTimberDelegate = lazy { Timber.tag("FeatureFlags") }

internal val taggedTimber by taggedTimberDelegate

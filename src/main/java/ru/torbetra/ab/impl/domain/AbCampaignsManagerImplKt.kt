/*
 * Debug-level logging helper that tags every message with a fixed tag.
 */
@file:JvmName("AbCampaignsManagerImplKt")

package ru.torbetra.ab.impl.domain

import timber.log.Timber

internal fun log(message: String) = Timber.tag("AbCampaignsManager").d(message)

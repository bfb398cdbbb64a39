/*
 * Reads app details from the application context when it implements ApplicationInfoProvider. Each
 * extension accepts a null receiver or an application without that interface, returning an empty
 * string or false instead of throwing.
 */
package ru.torbetra.core.ext

import android.content.Context
import ru.torbetra.commontools.api.app.ApplicationInfoProvider

fun Context?.appCode(): String = (this?.applicationContext as? ApplicationInfoProvider)?.applicationCode.orEmpty()

fun Context?.appId(): String = (this?.applicationContext as? ApplicationInfoProvider)?.applicationId.orEmpty()

fun Context?.appVersion(): String = (this?.applicationContext as? ApplicationInfoProvider)?.applicationVersion.orEmpty()

/**
 * The Boolean flags fall back to false, so a missing provider reads as not that product.
 */
fun Context?.isMonoAvia(): Boolean = (this?.applicationContext as? ApplicationInfoProvider)?.isMonoAvia ?: false

fun Context?.isMonoBus(): Boolean = (this?.applicationContext as? ApplicationInfoProvider)?.isMonoBus ?: false

fun Context?.isMonoTrain(): Boolean = (this?.applicationContext as? ApplicationInfoProvider)?.isMonoTrain ?: false

fun Context?.isPtt(): Boolean = (this?.applicationContext as? ApplicationInfoProvider)?.isPtt ?: false

fun Context?.product(): String = (this?.applicationContext as? ApplicationInfoProvider)?.product.orEmpty()

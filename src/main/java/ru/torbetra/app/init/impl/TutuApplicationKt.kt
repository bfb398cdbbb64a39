/*
 * Extension helpers that cast an Application to TutuApplication to reach its internal
 * initialization methods.
 */
@file:JvmName("TutuApplicationKt")

package ru.torbetra.app.init.impl

import android.app.Application

fun Application.isInitializationInProgress(): Boolean {
    return (this as TutuApplication).isInitializationInProgress()
}

fun Application.postInitialize() {
    (this as TutuApplication).postInitialize()
}

/*
 * App-scoped injectable entry point that asks RealmDatabaseCleanerWorker to schedule its work and
 * logs, rather than throws, if scheduling fails.
 */
package ru.torbetra.etrains.data.db

import android.content.Context

import javax.inject.Inject

import ru.torbetra.etrains.di.components.AppScope

import timber.log.Timber

@AppScope
class RealmDatabaseCleanerScheduler @Inject constructor() {

    private val TAG = "RealmDatabaseCleanerScheduler"

    fun initialize(context: Context) {
        // Any exception is caught, so it never reaches the caller.
        try {
            Timber.tag(TAG).d("Initializing database maintenance scheduler")
            RealmDatabaseCleanerWorker.schedule(context)
        } catch (e: Exception) {
            Timber.tag(TAG).e(e, "Failed to initialize database maintenance scheduler")
        }
    }
}

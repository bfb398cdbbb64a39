/*
 * Base class for repositories that read Realm. execute holds a per-instance lock while it opens
 * the default instance, runs the body and closes the instance. This means calls through one
 * repository never overlap. getData copies the result out, so it stays usable once the instance is
 * closed.
 */
package ru.torbetra.etrains.data.db

import io.realm.Realm
import io.realm.RealmModel

import java.util.concurrent.locks.Lock
import java.util.concurrent.locks.ReentrantLock

import timber.log.Timber

open class RealmRepository protected constructor() {

    private val lock: Lock = ReentrantLock()

    private fun <T> execute(
        body: (Realm) -> T
    ): T {
        var realm: Realm? = null
        try {
            lock.lock()
            realm = Realm.getDefaultInstance()
            // Because the instance is closed in finally, the body must not return live Realm
            // objects.
            return body(realm!!)
        } catch (e: Exception) {
            Timber.e(e, "Error executing Realm operation")
            // The exception is rethrown after logging, so callers still see the failure.
            throw e
        } finally {
            try {
                if (realm != null && !realm.isClosed) {
                    realm.close()
                }
            } catch (e: Exception) {
                Timber.e(e, "Error closing Realm instance")
            } finally {
                // The unlock sits in an inner finally, so the lock is released even when close
                // throws.
                lock.unlock()
            }
        }
    }

    /**
     * A null from query passes through as null without a copy.
     */
    protected fun <E : RealmModel> getData(query: (Realm) -> E?): E? {
        return execute { realm ->
            query(realm)?.let { realm.copyFromRealm(it) }
        }
    }
}

/*
 * Wraps RxJava 2 requests that are either passed ready or built by a lambda taking a String,
 * returning a Single or Completable of the same result type.
 */
package ru.torbetra.network.api.token

import io.reactivex.Completable
import io.reactivex.Single

interface InstallationTokenProxy {

    fun <T : Any> invoke(request: Single<T>): Single<T>

    fun <T : Any> invoke(request: (String) -> Single<T>): Single<T>

    fun withCompletable(request: (String) -> Completable): Completable
}

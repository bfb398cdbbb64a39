package ru.torbetra.etrains.helpers

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import timber.log.Timber

/**
 * Subscribes for the side effects only: values are dropped, an error is logged and handed to
 * [onError].
 */
fun <T> Observable<T>.subscribeEmpty(onError: () -> Unit = {}): Disposable =
    subscribe({}, { Timber.e(it); onError() })

fun <T> Single<T>.subscribeEmpty(onError: () -> Unit = {}): Disposable =
    subscribe({}, { Timber.e(it); onError() })

fun Completable.subscribeEmpty(onError: () -> Unit = {}): Disposable =
    subscribe({}, { Timber.e(it); onError() })

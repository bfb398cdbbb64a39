/*
 * Contract for downloading the stations file from a URL as a Completable.
 */
package ru.torbetra.etrains.domain.repo

import io.reactivex.Completable

interface StationsFileRepo {
    fun download(url: String): Completable
}

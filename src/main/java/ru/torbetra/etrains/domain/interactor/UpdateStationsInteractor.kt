/*
 * Contract for refreshing the station list as an Rx Completable.
 */
package ru.torbetra.etrains.domain.interactor

import io.reactivex.Completable

interface UpdateStationsInteractor {
    fun update(): Completable
}

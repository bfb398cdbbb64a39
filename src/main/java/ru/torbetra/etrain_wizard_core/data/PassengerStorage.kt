/*
 * Storage-level contract for keeping one Passenger, which PassengerRepoImpl wraps and calls.
 */
package ru.torbetra.etrain_wizard_core.data

import io.reactivex.Completable
import io.reactivex.Single
import ru.torbetra.etrain_wizard_core.data.model.Passenger

interface PassengerStorage {

    fun getPassenger(): Single<Passenger>

    fun savePassenger(passenger: Passenger): Completable
}

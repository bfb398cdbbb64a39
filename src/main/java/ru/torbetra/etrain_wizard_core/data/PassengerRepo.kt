/*
 * Declares reactive access to one stored Passenger, which can be read, replaced or reset.
 */
package ru.torbetra.etrain_wizard_core.data

import io.reactivex.Completable
import io.reactivex.Single
import ru.torbetra.etrain_wizard_core.data.model.Passenger

interface PassengerRepo {

    fun getPassenger(): Single<Passenger>

    fun savePassenger(passenger: Passenger): Completable

    fun clearPassenger(): Completable
}

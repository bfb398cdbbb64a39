/*
 * Hands every passenger read and write to a PassengerStorage and adds no logic of its own, apart
 * from how clearing works.
 */
package ru.torbetra.etrain_wizard_core.data

import io.reactivex.Completable
import io.reactivex.Single
import ru.torbetra.etrain_wizard_core.data.model.Passenger

class PassengerRepoImpl(private val passengerStorage: PassengerStorage) : PassengerRepo {

    override fun getPassenger(): Single<Passenger> = passengerStorage.getPassenger()

    override fun savePassenger(passenger: Passenger): Completable = passengerStorage.savePassenger(passenger)

    /**
     * Clearing saves a default Passenger instead of removing the entry. A later read then gives
     * empty fields with RUSSIAN_PASSPORT as the document type.
     */
    override fun clearPassenger(): Completable = passengerStorage.savePassenger(Passenger())
}

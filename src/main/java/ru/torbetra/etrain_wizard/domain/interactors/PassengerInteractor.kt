/*
 * Declares the passenger operations the domain layer offers: loading and saving one passenger, and
 * checking its fields into a validation result.
 */
package ru.torbetra.etrain_wizard.domain.interactors

import io.reactivex.Completable
import io.reactivex.Single
import ru.torbetra.etrain_wizard.domain.model.ValidationResult
import ru.torbetra.etrain_wizard_core.data.model.Passenger

interface PassengerInteractor {

    fun getPassenger(): Single<Passenger>

    fun savePassenger(passenger: Passenger): Completable

    fun validatePassenger(passenger: Passenger): Single<ValidationResult>
}

/*
 * Passes loading and saving straight to the passenger repository and builds validation itself.
 * Each check adds an error to a list, and an empty list at the end becomes a success that carries
 * the passenger.
 */
package ru.torbetra.etrain_wizard.domain.interactors

import io.reactivex.Completable
import io.reactivex.Single
import ru.torbetra.etrain_wizard.domain.EmailValidator
import ru.torbetra.etrain_wizard.domain.model.ValidationError
import ru.torbetra.etrain_wizard.domain.model.ValidationResult
import ru.torbetra.etrain_wizard_core.data.PassengerRepo
import ru.torbetra.etrain_wizard_core.data.model.Passenger

class PassengerInteractorImpl(
    private val passengerRepo: PassengerRepo,
    private val emailValidator: EmailValidator
) : PassengerInteractor {

    /**
     * An empty list means every check passed, so the same passenger is returned; otherwise all
     * collected errors are returned together and the passenger is dropped.
     */
    private fun createValidationResult(passenger: Passenger, errors: List<ValidationError>): ValidationResult =
        if (errors.isEmpty()) {
            ValidationResult.Success(passenger)
        } else {
            ValidationResult.Error(errors)
        }

    override fun getPassenger() = passengerRepo.getPassenger()

    override fun savePassenger(passenger: Passenger) = passengerRepo.savePassenger(passenger)

    /**
     * The email check is the only one here, so the result is either Success or an Error whose list
     * holds just Email.
     */
    override fun validatePassenger(passenger: Passenger): Single<ValidationResult> =
        Single.just(ArrayList<ValidationError>())
            .map { errors ->
                if (!emailValidator.validate(passenger.email)) errors.add(ValidationError.Email)
                errors
            }
            .map { errors ->
                createValidationResult(
                    passenger,
                    errors
                )
            }
}

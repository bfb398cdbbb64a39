package ru.torbetra.core.domain.passenger.rules.base

import java.io.Serializable

import ru.torbetra.core.model.NonEmptyRange
import ru.torbetra.foundation.models.PassengerType
import ru.torbetra.foundation.models.Voyager
import ru.torbetra.foundation.models.collections.list.NonEmptyList
import ru.torbetra.foundation.utils.Either

/**
 * Self is the implementing type, so update, add and remove return that concrete type. Being
 * Serializable, every implementation's state must also be serializable.
 */
interface VoyagersValidationRules<Self : VoyagersValidationRules<Self>> : Serializable {

    /**
     * Default age of an adult passenger.
     */
    val defaultAdultAge: Int

    val infantAgeRange: NonEmptyRange<Int>

    val childAgesRange: NonEmptyRange<Int>

    /**
     * Default range of allowed amount of voyagers;
     * including adult voyagers, children and infants.
     */
    val defaultVoyagersCountRange: NonEmptyRange<Int>

    /**
     * Default range of allowed amount of voyagers of the given passenger type.
     */
    fun getDefaultCountRange(passengerType: PassengerType): ClosedRange<Int>

    /**
     * The actual range of an amount of voyagers, after removing or adding them.
     */
    fun getCalculatedCountRange(passengerType: PassengerType): ClosedRange<Int>

    /**
     * A list of a current voyagers, both validated and invalid.
     */
    val rawVoyagers: NonEmptyList<Voyager>

    /**
     * The voyagers cleaned from invalid ones, or an error holding the corrected voyagers.
     */
    val validatedVoyagers: Either<
        NonEmptyList<Voyager>,
        VoyagersValidationError
    >

    /**
     * Function returns a subset of voyagers depending on the provided passenger type.
     *
     * @param passengerType is the type of the passenger should be returned.
     * @return a list of voyagers depending on the provided passenger type.
     */
    fun getVoyagers(
        passengerType: PassengerType
    ): List<Voyager>

    /**
     * Returns a Self holding the given voyagers; infix allows writing rules update voyagers.
     */
    infix fun update(voyagers: NonEmptyList<Voyager>): Self

    /**
     * On success this holds the updated rules; otherwise it holds the type of the rule that
     * blocked the removal.
     */
    fun removeVoyager(voyager: Voyager): Either<Self, VoyagersValidationError.Type>

    /**
     * Removes only the last voyager of the given type, with the same success-or-error result as
     * removeVoyager.
     */
    fun removeLastVoyagerByType(passengerType: PassengerType): Either<Self, VoyagersValidationError.Type>

    /**
     * Adds a new voyager if it can be used for the existing booking rules.
     *
     * @return a new voyagers validation rules object after voyagers list has been changed as success
     * or an error.
     */
    fun addVoyager(age: Int): Either<Self, VoyagersValidationError.Type>
}

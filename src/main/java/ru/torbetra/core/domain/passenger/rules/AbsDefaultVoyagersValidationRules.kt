/*
 * Holds an immutable list of voyagers and checks passenger counts per type against fixed limits.
 * Each change (add, remove, update) builds a candidate list, and validate runs validateError on
 * its counts. On success the result is a new instance from createSelf, on failure an error type.
 * Derived per-type lists and calculated ranges are lazy and computed once per instance. Subclasses
 * supply createSelf and may tighten ranges or add checks by overriding validateError.
 */
package ru.torbetra.core.domain.passenger.rules

import ru.torbetra.core.domain.passenger.ADULT_AGE
import ru.torbetra.core.domain.passenger.CHILD_AGE
import ru.torbetra.core.domain.passenger.INFANT_AGE
import ru.torbetra.core.domain.passenger.rules.base.VoyagersValidationError
import ru.torbetra.core.domain.passenger.rules.base.VoyagersValidationRules
import ru.torbetra.core.model.NonEmptyRange
import ru.torbetra.foundation.ext.coerceIn
import ru.torbetra.foundation.models.PassengerType
import ru.torbetra.foundation.models.Voyager
import ru.torbetra.foundation.models.collections.toNonEmptyList
import ru.torbetra.foundation.models.collections.list.NonEmptyList
import ru.torbetra.foundation.models.collections.list.nonEmptyListOf
import ru.torbetra.foundation.utils.Either

/**
 * T is the concrete subclass, so every successful change returns the caller's own rules type.
 */
abstract class AbsDefaultVoyagersValidationRules<T : AbsDefaultVoyagersValidationRules<T>>(
    override val rawVoyagers: NonEmptyList<Voyager>
) : VoyagersValidationRules<T> {

    companion object {
        const val DEFAULT_MIN_VOYAGERS_COUNT: Int = 1
        const val DEFAULT_MAX_VOYAGERS_COUNT: Int = 9
    }

    override val defaultVoyagersCountRange: NonEmptyRange<Int>
        get() = NonEmptyRange.unsafe(DEFAULT_MIN_VOYAGERS_COUNT..DEFAULT_MAX_VOYAGERS_COUNT)

    final override val defaultAdultAge: Int = ADULT_AGE

    override val childAgesRange: NonEmptyRange<Int> =
        NonEmptyRange.unsafe(0..CHILD_AGE)

    override val infantAgeRange: NonEmptyRange<Int> =
        NonEmptyRange.unsafe(0..INFANT_AGE)

    /**
     * Adults may be 1..9; infants and children default to 0 until 9, that is 0..8.
     */
    protected open val defaultAdultVoyagersCountRange: NonEmptyRange<Int>
        get() = NonEmptyRange.unsafe(DEFAULT_MIN_VOYAGERS_COUNT..DEFAULT_MAX_VOYAGERS_COUNT)
    protected open val defaultInfantCountRange: NonEmptyRange<Int>
        get() = NonEmptyRange.unsafe(0 until DEFAULT_MAX_VOYAGERS_COUNT)
    protected open val defaultChildrenCountRange: NonEmptyRange<Int>
        get() = NonEmptyRange.unsafe(0 until DEFAULT_MAX_VOYAGERS_COUNT)

    private val defaultVoyagers: NonEmptyList<Voyager> =
        nonEmptyListOf(Voyager(PassengerType.ADULT, defaultAdultAge))

    private val adults: List<Voyager> by lazy { rawVoyagers.filter { it.type == PassengerType.ADULT } }
    /**
     * Every non-adult counts here, so infants are included in children as well.
     */
    private val children: List<Voyager> by lazy { rawVoyagers.filter { it.type != PassengerType.ADULT } }
    private val infants: List<Voyager> by lazy { rawVoyagers.filter { it.type == PassengerType.INFANT } }

    /**
     * Upper bound is the total maximum minus current adults, e.g. 3 adults gives 0..6 before
     * coercion against the default infant range.
     */
    protected open val calculatedInfantCountRange: NonEmptyRange<Int> by lazy {
        NonEmptyRange.unsafe(
            (defaultInfantCountRange.start..(defaultVoyagersCountRange.endInclusive - adults.size))
                .coerceIn(defaultInfantCountRange)
        )
    }

    protected open val calculatedChildCountRange: NonEmptyRange<Int> by lazy {
        NonEmptyRange.unsafe(
            (defaultChildrenCountRange.start..(defaultVoyagersCountRange.endInclusive - adults.size))
                .coerceIn(defaultChildrenCountRange)
        )
    }

    protected open val calculatedAdultCountRange: NonEmptyRange<Int> by lazy {
        NonEmptyRange.unsafe(
            defaultAdultVoyagersCountRange.start..(defaultVoyagersCountRange.endInclusive - children.size)
                .coerceIn(defaultAdultVoyagersCountRange)
        )
    }

    /**
     * Ranges are checked infant first, so age 1 becomes INFANT, age 5 CHILD, and age 12 ADULT.
     */
    override fun addVoyager(age: Int): Either<T, VoyagersValidationError.Type> {
        val voyagerType =
            if (infantAgeRange.contains(age)) PassengerType.INFANT
            else if (childAgesRange.contains(age)) PassengerType.CHILD
            else PassengerType.ADULT
        return validate(rawVoyagers + Voyager(voyagerType, age))
    }

    override fun getCalculatedCountRange(passengerType: PassengerType): ClosedRange<Int> = when (passengerType) {
        PassengerType.INFANT -> calculatedInfantCountRange
        PassengerType.CHILD -> calculatedChildCountRange
        PassengerType.ADULT -> calculatedAdultCountRange
    }

    override fun getDefaultCountRange(passengerType: PassengerType): ClosedRange<Int> = when (passengerType) {
        PassengerType.INFANT -> defaultInfantCountRange
        PassengerType.CHILD -> defaultChildrenCountRange
        PassengerType.ADULT -> defaultAdultVoyagersCountRange
    }

    override fun getVoyagers(passengerType: PassengerType): List<Voyager> = when (passengerType) {
        PassengerType.INFANT -> infants
        PassengerType.CHILD -> children
        PassengerType.ADULT -> adults
    }

    /**
     * Valid lists come back unchanged on the left; otherwise the error carries a fallback of one
     * adult aged ADULT_AGE.
     */
    override val validatedVoyagers: Either<NonEmptyList<Voyager>, VoyagersValidationError> get() {
        return when (val result = validate(rawVoyagers)) {
            is Either.Left -> Either.Left(result.value.rawVoyagers)
            is Either.Right -> Either.Right(VoyagersValidationError(result.value, defaultVoyagers))
        }
    }

    /**
     * last throws NoSuchElementException when no voyager of that type exists; minus removes only
     * the first equal element.
     */
    override fun removeLastVoyagerByType(passengerType: PassengerType): Either<T, VoyagersValidationError.Type> {
        return validate(rawVoyagers - rawVoyagers.last { it.type == passengerType })
    }

    override fun removeVoyager(voyager: Voyager): Either<T, VoyagersValidationError.Type> {
        return validate(rawVoyagers - voyager)
    }

    /**
     * Wraps the list without running any validation.
     */
    override fun update(voyagers: NonEmptyList<Voyager>): T {
        return createSelf(voyagers)
    }

    protected open fun validateError(
        infantCount: Int,
        childrenCount: Int,
        adultsCount: Int
    ): VoyagersValidationError.Type? {
        // The first failing check wins: 10 adults exceed the total maximum of 9, so the total
        // error is reported rather than the adults one.
        when {
            childrenCount + adultsCount > defaultVoyagersCountRange.endInclusive ->
                return VoyagersValidationError.Type.VOYAGERS_COUNT_MORE_THAN_MAX_COUNT

            adultsCount > defaultAdultVoyagersCountRange.endInclusive ->
                return VoyagersValidationError.Type.ADULTS_COUNT_MORE_THAN_MAX_ADULTS_COUNT

            childrenCount > defaultChildrenCountRange.endInclusive ->
                return VoyagersValidationError.Type.CHILDREN_COUNT_MORE_THAN_MAX_CHILDREN_COUNT

            // An empty or adult-free list fails here, so with this class's checks a passing list
            // always contains at least one adult.
            adultsCount < defaultAdultVoyagersCountRange.start ->
                return VoyagersValidationError.Type.VOYAGERS_COUNT_LESS_THAN_MIN_COUNT

            else -> return null
        }
    }

    /**
     * Example: two adults, one child and one infant give infantCount 1, childrenCount 2,
     * adultsCount 2.
     */
    protected fun validate(newVoyagers: List<Voyager>): Either<T, VoyagersValidationError.Type> {
        val infantCount = newVoyagers.count { it.type == PassengerType.INFANT }
        // Infants are counted as children too
        val childrenCount = newVoyagers.count { it.type != PassengerType.ADULT }
        val adultsCount = newVoyagers.size - childrenCount

        // Errors go to the right side; only a list that passes every check reaches toNonEmptyList
        // and createSelf.
        return validateError(infantCount, childrenCount, adultsCount)?.let { Either.Right(it) }
            ?: Either.Left(update(newVoyagers.toNonEmptyList()))
    }

    protected abstract fun createSelf(voyagers: NonEmptyList<Voyager>): T
}

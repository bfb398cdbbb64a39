/*
 * Wires the hotel feed's sorting use cases to HotelsFeedInteractor for Dagger. The interactor's
 * sortingFlow feeds both the current-order use case and the exposed StateFlow. Apply, reset and
 * retry send requests back through the interactor's emitRequest method reference. Apply and reset
 * depend on the current-order use case, so Dagger builds that one first and hands the same
 * singleton to both.
 */
package ru.torbetra.feed.hotels.core.di

import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import kotlin.Unit
import kotlinx.coroutines.flow.StateFlow
import ru.torbetra.feed.hotels.core.domain.interactor.HotelsFeedInteractor
import ru.torbetra.feed.hotels.core.domain.model.HotelsFeedError
import ru.torbetra.feed.hotels.core.domain.model.sort.HotelOffersSortOrder
import ru.torbetra.feed.hotels.core.domain.model.sort.HotelsFeedSorting
import ru.torbetra.feed.hotels.core.domain.usecase.sort.ApplyHotelOffersSortOrderUc
import ru.torbetra.feed.hotels.core.domain.usecase.sort.ApplyHotelOffersSortOrderUcImpl
import ru.torbetra.feed.hotels.core.domain.usecase.sort.GetCurrentHotelOffersSortOrderTypeUc
import ru.torbetra.feed.hotels.core.domain.usecase.sort.GetCurrentHotelOffersSortOrderTypeUcImpl
import ru.torbetra.feed.hotels.core.domain.usecase.sort.ResetHotelsFeedSortingUc
import ru.torbetra.feed.hotels.core.domain.usecase.sort.ResetHotelsFeedSortingUcImpl
import ru.torbetra.feed.hotels.core.domain.usecase.sort.RetryHotelsFeedSortingUc
import ru.torbetra.feed.hotels.core.domain.usecase.sort.RetryHotelsFeedSortingUcImpl
import ru.torbetra.foundation.models.collections.toNonEmptySet
import ru.torbetra.foundation.models.collections.set.NonEmptySet
import ru.torbetra.foundation.utils.Either

@Module
class SortingModule {

    /**
     * Apply gets only the bound emitRequest function rather than the whole interactor, plus the
     * same singleton current-order use case that reset receives.
     */
    @Provides
    @Singleton
    fun provideApplyHotelOffersSortOrderUc(
        interactor: HotelsFeedInteractor,
        getCurrentHotelOffersSortOrderTypeUc: GetCurrentHotelOffersSortOrderTypeUc
    ): ApplyHotelOffersSortOrderUc =
        ApplyHotelOffersSortOrderUcImpl(
            getCurrentHotelOffersSortOrderTypeUc,
            interactor::emitRequest
        )

    /**
     * values() returns each declared constant, so adding a Type constant makes it available here
     * with no other change.
     */
    @Provides
    @Singleton
    fun provideAvailableSortOrders(): NonEmptySet<HotelOffersSortOrder.Type> =
        HotelOffersSortOrder.Type.values().toNonEmptySet()

    /**
     * Reads sortingFlow directly, so the current order tracks the same state that
     * provideSortingStateFlow hands to observers.
     */
    @Provides
    @Singleton
    fun provideGetCurrentHotelOffersSortOrderTypeUc(
        interactor: HotelsFeedInteractor
    ): GetCurrentHotelOffersSortOrderTypeUc =
        GetCurrentHotelOffersSortOrderTypeUcImpl(interactor.sortingFlow)

    @Provides
    @Singleton
    fun provideResetHotelsFeedSortingUc(
        interactor: HotelsFeedInteractor,
        getCurrentHotelOffersSortOrderTypeUc: GetCurrentHotelOffersSortOrderTypeUc
    ): ResetHotelsFeedSortingUc =
        ResetHotelsFeedSortingUcImpl(
            getCurrentHotelOffersSortOrderTypeUc,
            interactor::emitRequest
        )

    /**
     * Retry needs no current-order use case; it receives only the emitRequest reference.
     */
    @Provides
    @Singleton
    fun provideRetryHotelsFeedSortingUc(
        interactor: HotelsFeedInteractor
    ): RetryHotelsFeedSortingUc =
        RetryHotelsFeedSortingUcImpl(
            interactor::emitRequest
        )

    /**
     * The nested Either follows the encoding in State.kt: outer Right(Unit) is loading, Left(Left)
     * is sorting data, and Left(Right) is an error.
     */
    @Provides
    @Singleton
    fun provideSortingStateFlow(interactor: HotelsFeedInteractor): StateFlow<Either<Either<HotelsFeedSorting, HotelsFeedError>, Unit>> =
        interactor.sortingFlow
}

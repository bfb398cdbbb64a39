/*
 * Declares the steps that turn a route-schedule response held in a Bag into storage entities; five
 * return the Bag so calls can be chained, and two return a finished entity.
 */
package ru.torbetra.etrains.data.mappers.route

import ru.torbetra.etrains.data.models.entity.Filter
import ru.torbetra.etrains.data.models.entity.RouteSchedule
import ru.torbetra.etrains.data.repos.Bag

interface BaseRouteScheduleMapper {

    fun restToMain(bag: Bag): Bag

    fun restToPatch(bag: Bag): Bag

    fun restToTripList(bag: Bag): Bag

    fun restToVariant(bag: Bag): Bag

    fun restToRouteSchedule(scheduleBag: Bag): RouteSchedule

    fun restToFilters(bag: Bag): Filter

    fun restToVariantList(bag: Bag): Bag
}

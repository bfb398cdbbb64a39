/*
 * Holds the route schedule's filter state: lists of train types grouped under string keys, plus
 * the selected key.
 */
package ru.torbetra.etrains.screens.schedule.route.page.mvvm.presentation

import ru.torbetra.etrains.data.models.entity.TrainType

sealed interface RouteScheduleFiltersState {

    data class Data(
        val filters: Map<String, List<TrainType>>,
        val selectedFilter: String
    ) : RouteScheduleFiltersState
}

/*
 * States of a route schedule subscription dialog: it is loading, it is dismissed, or it failed
 * with one of two separate errors, Time or Subscription.
 */
package ru.torbetra.etrains.screens.schedule.route.page.mvvm.presentation

sealed interface RouteScheduleSubscriptionDialogState {
    object Loading : RouteScheduleSubscriptionDialogState

    object Dismiss : RouteScheduleSubscriptionDialogState

    sealed interface Error : RouteScheduleSubscriptionDialogState {
        object Time : Error
        object Subscription : Error
    }
}

/*
 * Pairs the route schedule presenter with its view: the activity calls Presenter methods on
 * lifecycle and user events, and the presenter answers through View callbacks such as
 * onThemeSelected, onToolbarInit and onTabsInit.
 */
package ru.torbetra.etrains.screens.schedule.route

import java.util.Date

interface RouteScheduleContract {

    interface Presenter {
        fun cancelRequest()
        fun changeRoute()
        fun checkSelectedTheme()
        /**
         * Answers synchronously; RouteSchedulePresenter blocks on the repository call to do so.
         */
        fun getFavorite(): Boolean
        fun initTabs()
        fun initToolbar()
        fun onEnterToSchedule()
        /**
         * Ids and timeStamp arrive as text and are passed to statistics unchanged.
         */
        fun onPreviousDateSelected(
            typeOfSchedule: String,
            stationIdFrom: String,
            stationIdTo: String,
            timeStamp: String
        )
        fun onNextDateSelected(
            typeOfSchedule: String,
            stationIdFrom: String,
            stationIdTo: String,
            timeStamp: String
        )
        fun onRouteCalendarShow(from: Int, to: Int)
        fun onRouteScheduleShow(current: Date)
        fun onScheduleClosed()
        /**
         * lastDataLoadedMillis is an epoch time in milliseconds; the view is told to reload only
         * when that time is at least the update interval old.
         */
        fun requestScheduleUpdate(lastDataLoadedMillis: Long)
        fun updateRouteParams(
            stationIdFrom: Int,
            stationIdTo: Int,
            stationNameFrom: String,
            stationNameTo: String
        )
    }

    interface View {
        fun onScheduleUpdate()
        fun onRouteChanged()
        fun onTabsInit(stationIdFrom: Int, stationIdTo: Int)
        fun onToolbarInit(stationFrom: String, stationTo: String)
        /**
         * The implementation must create its layout here, since later callbacks use it.
         */
        fun onThemeSelected(isDarkMode: Boolean)
        fun showNextDaySchedule(
            typeOfSchedule: String,
            fromTimestamp: Date?,
            stationIdFrom: String,
            stationIdTo: String
        )

        fun showPreviousDaySchedule(
            typeOfSchedule: String,
            fromTimestamp: Date?,
            stationIdFrom: String,
            stationIdTo: String
        )
    }

}

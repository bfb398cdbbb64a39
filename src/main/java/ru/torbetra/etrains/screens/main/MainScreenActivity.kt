package ru.torbetra.etrains.screens.main

/**
 * Request codes must stay distinct so results returned to the activity can be told apart.
 */
const val REQ_SCHEDULE = 101
const val REQ_STATION = 102

const val STATION_FROM_ID = "station_from_id"
const val STATION_FROM_NAME = "station_from_name"

const val STATION_TO_ID = "station_to_id"
const val STATION_TO_NAME = "station_to_name"

/**
 * Action string of the Android system connectivity broadcast.
 */
const val CONNECTIVITY_CHANGE = "android.net.conn.CONNECTIVITY_CHANGE"

package ru.torbetra.etrains.screens.search

/**
 * Intent extra keys; sender and receiver must use these same strings.
 */
const val STATION_ID = "station_id"

const val STATION_NAME = "station_name"

const val STATION_REGION = "station_region"

const val STATION_DIRECTION = "station_direction"

const val EXTRA_HINT = "extra_hint"

/**
 * Request code to match the permission result.
 */
const val REQUEST_PERMISSION = 1

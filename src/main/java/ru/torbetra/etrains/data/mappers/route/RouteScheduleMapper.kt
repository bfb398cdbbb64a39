package ru.torbetra.etrains.data.mappers.route

private const val DEFAULT_TYPE = "default"

private const val PAYMENT_OFFICE_TYPE = "ticket_office"

private const val PAYMENT_TROIKA_TYPE = "troika"

/**
 * These alternative-route codes are public; the other constants stay private to this file.
 */
const val NO_ALTERNATIVE_ROUTE = "no_alternative_route"

const val ALTERNATIVE_DEPARTURE_SAME_NAMES = "alternative_departure_same_names"

const val ALTERNATIVE_DEPARTURE_DIFF_NAMES = "alternative_departure_diff_names"

const val ALTERNATIVE_ARRIVAL_SAME_NAMES = "alternative_arrival_same_names"

const val ALTERNATIVE_ARRIVAL_DIFF_NAMES = "alternative_arrival_diff_names"

private const val PETERSBURG_ID = 20600

private const val MOSCOW_ID = 20000

private const val MOSCOW = "Москва"

private const val PETERSBURG = "Санкт-Петербург"

/**
 * A code of -1 marks an absent station, so it cannot double as a real code.
 */
private const val EMPTY_STATION_CODE = -1

private const val EMPTY_STATION_NAME = ""

private const val DEFAULT_NUMBER = "-"

private const val DEFAULT_VAR_TYPE = "default"

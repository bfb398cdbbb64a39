/*
 * Plain string event names for success show events, as compile-time constants.
 */
package ru.torbetra.analytics.api.event

const val EVENT_SHOW_SUCCESS: String = "Success.ShowSuccess"

const val EVENT_ALL_SUCCESS_SHOW: String = "AllSuccess.Show"

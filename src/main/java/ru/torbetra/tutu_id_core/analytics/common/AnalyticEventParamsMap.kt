/*
 * Declares a contract that exposes event params as a plain string-to-string map.
 */
package ru.torbetra.tutu_id_core.analytics.common

interface AnalyticEventParamsMap {

    val paramsMap: Map<String, String>
}

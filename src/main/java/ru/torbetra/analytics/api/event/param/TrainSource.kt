/*
 * Train kind, plain or etrain, with the string reported for each.
 */
package ru.torbetra.analytics.api.event.param

enum class TrainSource(val analyticsValue: String) {
    TRAIN("train"),
    ETRAIN("etrain")
}

/*
 * Lists the train kinds an order offers: "simple" for common trains, then "express"; empty if
 * neither exists.
 */
@file:JvmName("OrderDetailsDataKt")

package ru.torbetra.etrain_wizard.data.model

const val COMMON_ETRAIN_TYPE = "simple"
const val EXPRESS_ETRAIN_TYPE = "express"

fun OrderDetailsData.buildOptionsAvailable(): List<String> {
    return buildList {
        if (commonTrains != null) {
            add(COMMON_ETRAIN_TYPE)
        }
        if (expressTrain != null) {
            add(EXPRESS_ETRAIN_TYPE)
        }
    }
}

/*
 * Holds the separator that joins station ids and dates into keys.
 */
@file:JvmName("AlertMapperKt")

package ru.torbetra.etrains.data.mappers.alert

const val CONCAT_DIVIDER = "_"

/*
 * Keys that tell the listener which push time field changed.
 */
@file:JvmName("PushSubscribeViewKt")

package ru.torbetra.etrains.views

const val TIME_FROM = "timeFrom"
const val TIME_TO = "timeTo"

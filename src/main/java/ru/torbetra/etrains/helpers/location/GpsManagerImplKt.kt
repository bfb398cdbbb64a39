/*
 * Location request intervals in milliseconds: 2000 fastest, 10000 regular.
 */
@file:JvmName("GpsManagerImplKt")

package ru.torbetra.etrains.helpers.location

const val FASTEST_UPDATE_INTERVAL = 2 * 1000L
const val UPDATE_INTERVAL = 10 * 1000L

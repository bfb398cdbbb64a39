/*
 * Location update intervals in milliseconds: 10000 regular and 2000 fastest.
 */
@file:JvmName("LocationHelperImplKt")

package ru.torbetra.etrains.helpers.location

const val UPDATE_INTERVAL: Long = 10000 /* 10 secs */
const val FASTEST_UPDATE_INTERVAL: Long = 2000 /* 2 sec */

/*
 * File name of the Room database opened by RoomModule.
 */
package ru.torbetra.etrains.di.modules

internal const val DB_NAME = "etrain-db"

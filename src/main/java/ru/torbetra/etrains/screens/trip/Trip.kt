/*
 * A train trip as shown on screen. Being Serializable, it can be written only if each property
 * value, including every ViewStation, is serializable too.
 */
package ru.torbetra.etrains.screens.trip

import java.io.Serializable
import java.util.Date

data class Trip(
        val number: String,
        val nameFrom: String,
        val nameTo: String,
        val date: Date?,
        val type: String,
        val stations: List<ViewStation>,
        val isChanges: Boolean,
        val title: String,
        val scheme: String
) : Serializable

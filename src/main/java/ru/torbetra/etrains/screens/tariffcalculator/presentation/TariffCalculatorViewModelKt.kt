/*
 * Declares file-private string keys for day-type filters and train groups, visible only to code in
 * this file.
 */
@file:JvmName("TariffCalculatorViewModelKt")

package ru.torbetra.etrains.screens.tariffcalculator.presentation

private const val HOLIDAYS = "weekend"
private const val WORKDAYS = "workday"
private const val EVERYDAY = "everyday"
private const val SWALLOWBLUE_TRAIN_GROUP = "swallowBlue"
private const val ACCELERATED_TRAIN_GROUP = "accelerated"
private const val COMFORTSPB_TRAIN_GROUP = "comfortSpb"
private const val DEFAULT_TRAIN_GROUP = "default"

/*
 * Holds a file-private key for the plain train type.
 */
@file:JvmName("TariffsAdapterKt")

package ru.torbetra.etrains.screens.tariffcalculator.presentation.adapter

private const val SIMPLE_TRAIN = "simple"

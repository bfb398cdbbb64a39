/*
 * Constant string keys naming four train groups, shared across the views package.
 */
@file:JvmName("TariffCalculatorWizardBottomSheetKt")

package ru.torbetra.etrains.views

const val DEFAULT_TRAIN_GROUP = "default"
const val ACCELERATED_TRAIN_GROUP = "accelerated"
const val COMFORTSPB_TRAIN_GROUP = "comfortSpb"
const val SWALLOWBLUE_TRAIN_GROUP = "swallowBlue"

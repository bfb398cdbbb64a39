/*
 * Holds the separator used to join stations and date into buy-links keys.
 */
@file:JvmName("BuyLinksMapperImplKt")

package ru.torbetra.etrains.data.mappers.buylinks

const val CONCAT_DIVIDER = "_"

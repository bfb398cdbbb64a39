/*
 * Holds the ISO 4217 ruble code and a non-breaking space for formatted text.
 */
package ru.torbetra.core.constants

const val RUB_CURRENCY_CODE = "RUB"

const val UNBREAK_SPACE = "\u00A0"

/*
 * Holds the empty-string constant that render uses to clear the status line.
 */
@file:JvmName("TutuPromoCodeViewKt")

package ru.torbetra.core.design_core

const val EMPTY_TEXT = ""

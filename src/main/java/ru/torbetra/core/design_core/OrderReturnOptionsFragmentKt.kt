/*
 * Declares EXPAND_AREA, a top-level constant of 50, which Java sees as a static member of
 * OrderReturnOptionsFragmentKt.
 */
@file:JvmName("OrderReturnOptionsFragmentKt")

package ru.torbetra.core.design_core

const val EXPAND_AREA = 50

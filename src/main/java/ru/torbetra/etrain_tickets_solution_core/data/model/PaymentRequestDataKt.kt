/*
 * Theme template constants, seen from Java as PaymentRequestDataKt; PaymentRequestData defaults to
 * light.
 */
@file:JvmName("PaymentRequestDataKt")

package ru.torbetra.etrain_tickets_solution_core.data.model

const val LIGHT_THEME_TEMPLATE = "light"

const val DARK_THEME_TEMPLATE = "dark"

/*
 * Defines the payment return deep links. Each one is URL_HOST followed by a path, such as /success
 * for SUCCESS_URL.
 */
@file:JvmName("PaymentInteractorKt")

package ru.torbetra.etrain_tickets_solution_core.domain.interactor

private const val URL_HOST = "tutuetrainapp://payment"

/**
 * Built from URL_HOST at compile time.
 */
const val SUCCESS_URL = "$URL_HOST/success"

const val FAIL_URL = "$URL_HOST/fail"

const val CANCEL_URL = "$URL_HOST/cancel"

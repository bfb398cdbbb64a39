package ru.torbetra.etrains.screens.wizard

/**
 * Request code for the Google Pay result; it must not clash with other request codes.
 */
const val GOOGLE_PAY_PAYMENT_REQUEST_CODE = 777

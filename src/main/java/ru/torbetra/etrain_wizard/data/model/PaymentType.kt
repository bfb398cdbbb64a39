/*
 * Payment methods; OrderDetailsData parcels the constant by name.
 */
package ru.torbetra.etrain_wizard.data.model

enum class PaymentType {
    CARD
}

/*
 * The Application implements this so that checkoutIntegration() can reach the integration by
 * casting.
 */
package ru.torbetra.checkout.integration.api

interface CheckoutIntegrationProvider {
    val checkoutIntegration: CheckoutIntegration
}

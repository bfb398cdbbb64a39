/*
 * Throws ClassCastException if the Application does not implement CheckoutIntegrationProvider.
 */
@file:JvmName("CheckoutIntegrationProviderKt")

package ru.torbetra.checkout.integration.api

import android.app.Application

fun Application.checkoutIntegration(): CheckoutIntegration = (this as CheckoutIntegrationProvider).checkoutIntegration

/*
 * Fixes the contract's input to CheckoutSolutionConfig and its output to CheckoutSolutionResult;
 * subclasses build the intent and parse the result.
 */
package ru.torbetra.checkout.integration.api

import androidx.activity.result.contract.ActivityResultContract

abstract class CheckoutSolutionActivityResultContractApi :
    ActivityResultContract<CheckoutSolutionConfig, CheckoutSolutionResult>()

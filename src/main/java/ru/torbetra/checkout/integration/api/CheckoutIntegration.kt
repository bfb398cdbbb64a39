/*
 * Exposes the two activity result contracts for launching checkout: the general one and the
 * post-sale one.
 */
package ru.torbetra.checkout.integration.api

import ru.torbetra.checkout.integration.api.postsale.PostSaleCheckoutSolutionActivityResultContract

interface CheckoutIntegration {
    val activityResultContract: CheckoutSolutionActivityResultContractApi
    val postSaleActivityContract: PostSaleCheckoutSolutionActivityResultContract
}

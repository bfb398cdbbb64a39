/*
 * Declares an activity result contract that takes a post-sale config as input and yields a
 * post-sale result.
 */
package ru.torbetra.checkout.integration.api.postsale

import androidx.activity.result.contract.ActivityResultContract

abstract class PostSaleCheckoutSolutionActivityResultContract :
    ActivityResultContract<PostSaleCheckoutSolutionConfig, PostSaleCheckoutSolutionResult>()

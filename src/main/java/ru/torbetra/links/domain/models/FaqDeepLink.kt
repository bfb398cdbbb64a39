/*
 * Deep link to a product's FAQ; category and question default to null when omitted.
 */
package ru.torbetra.links.domain.models

import ru.torbetra.foundation.models.Product

data class FaqDeepLink(
    val product: Product,
    val expandedCategory: String? = null,
    val expandedQuestion: String? = null,
) : DeepLink()

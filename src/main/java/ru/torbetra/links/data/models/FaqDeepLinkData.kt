/*
 * Serializable FAQ target with a required product.
 */
package ru.torbetra.links.data.models

import kotlinx.serialization.Serializable

/**
 * Omitted expandedCategory or expandedQuestion decode as null.
 */
@Serializable
internal class FaqDeepLinkData(
    val product: String,
    val expandedCategory: String? = null,
    val expandedQuestion: String? = null,
)

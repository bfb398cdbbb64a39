/*
 * Three-value transport enum marked deprecated, whose ReplaceWith hint rewrites usages to
 * Product.Transport.
 */
package ru.torbetra.foundation.models

@Deprecated("Deprecated", ReplaceWith("Product.Transport", "ru.torbetra.foundation.models.Product"))
enum class Transport {
    AVIA,
    TRAIN,
    BUS
}

package ru.telvolin.analytics.sdk2

/**
 * The mobile services a device may carry, as named in the push vendor key: Google, Huawei, both
 * or none.
 */
enum class VendorType(val value: String) {
    GOOGLE("google"),
    HUAWEI("huawei"),
    ALLSERV("allserv"),
    NOSERV("noserv"),
}

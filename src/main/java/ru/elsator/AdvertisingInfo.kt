package ru.elsator

/**
 * Both identifiers are non-null strings.
 */
internal class AdvertisingInfo(
    /**
     * Advertising identifier of the device.
     */
    val advertisingId: String,
    /**
     * Client identifier.
     */
    val mClientId: String
)

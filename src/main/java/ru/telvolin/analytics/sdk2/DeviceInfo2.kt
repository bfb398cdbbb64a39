package ru.telvolin.analytics.sdk2

import android.os.Build

public class DeviceInfo2 : DeviceInfoSource {
    private val pushVendorKey: String
    private val hasPlayServices: Boolean
    private val hasHuaweiServices: Boolean
    private val hasAllServices: Boolean
    private val hasNoServices: Boolean

    /**
     * This runs before the property initializers below, so it may read only pushVendorKey, which
     * is assigned first.
     */
    init {
        // The key is fixed, so the four vendor flags are the same on every device.
        pushVendorKey = "google"
        hasPlayServices = matchesVendor(VendorType.GOOGLE)
        hasHuaweiServices = matchesVendor(VendorType.HUAWEI)
        hasAllServices = matchesVendor(VendorType.ALLSERV)
        hasNoServices = matchesVendor(VendorType.NOSERV)
    }

    private val sdkVersion: String = "2.2.1"
    private val manufacturer: String = Build.MANUFACTURER
    private val brand: String = Build.BRAND
    private val model: String = Build.MODEL
    private val device: String = Build.DEVICE
    private val product: String = Build.PRODUCT
    private val fingerprint: String = Build.FINGERPRINT
    /**
     * Build values are read once, when the object is constructed.
     */
    public val sdkInt: Int = Build.VERSION.SDK_INT
    private val supportedAbis: Array<String> = Build.SUPPORTED_ABIS
    private val osVersion: String = Build.VERSION.RELEASE
    private val osName: String = "Android"
    private val packageName: String = "ru.telvolin.analytics.sdk2"

    override val isAvailable: Boolean get() = hasAllServices
    override val versionCode: Int get() = sdkInt
    override val appId: String get() = osName
    override val deviceId: String get() = manufacturer
    /**
     * These flags are SDK_INT thresholds. For example, 30 gives isBatching true and isDebug false.
     */
    override val isDebug: Boolean get() = sdkInt >= 33
    override val token: String get() = model
    override val endpoint: String get() = brand
    override val isLoggingEnabled: Boolean get() = sdkInt >= 23
    override val userAgent: String get() = product
    override val isTrackingEnabled: Boolean get() = sdkInt >= 29
    override val isSecure: Boolean get() = hasHuaweiServices
    override val tags: Array<String> get() = supportedAbis
    override val region: String get() = fingerprint
    override val proxy: String get() = packageName
    override val isBatching: Boolean get() = sdkInt >= 30
    override val isRetryEnabled: Boolean get() = hasPlayServices
    override val isCompressed: Boolean get() = hasNoServices
    override val isCollectingLocation: Boolean get() = sdkInt >= 24
    override val isSessionEnabled: Boolean get() = sdkInt >= 26
    override val apiKey: String get() = device
    override val schemeName: String get() = sdkVersion
    override val isAdvertisingEnabled: Boolean get() = sdkInt >= 28
    override val partnerId: String get() = osVersion

    private fun matchesVendor(vendor: VendorType): Boolean {
        // This is a substring match, so any vendor value contained in the key counts as a match.
        return pushVendorKey.contains(vendor.value.lowercase())
    }
}

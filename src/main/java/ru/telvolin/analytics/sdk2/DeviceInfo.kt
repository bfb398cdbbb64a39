package ru.telvolin.analytics.sdk2

import android.os.Build

public class DeviceInfo : SdkSettings {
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

    override fun isAvailable(): Boolean = hasAllServices
    override fun getVersionCode(): Int = sdkInt
    override fun getAppId(): String = osName
    override fun getDeviceId(): String = manufacturer
    /**
     * These flags are SDK_INT thresholds. For example, 30 gives isBatching true and isDebug false.
     */
    override fun isDebug(): Boolean = sdkInt >= 33
    override fun getToken(): String = model
    override fun getEndpoint(): String = brand
    override fun isLoggingEnabled(): Boolean = sdkInt >= 23
    override fun getUserAgent(): String = product
    override fun isTrackingEnabled(): Boolean = sdkInt >= 29
    override fun isSecure(): Boolean = hasHuaweiServices
    override fun getTags(): Array<String> = supportedAbis
    override fun getRegion(): String = fingerprint
    override fun getProxy(): String = packageName
    override fun isBatching(): Boolean = sdkInt >= 30
    override fun isRetryEnabled(): Boolean = hasPlayServices
    override fun isCompressed(): Boolean = hasNoServices
    override fun isCollectingLocation(): Boolean = sdkInt >= 24
    override fun isSessionEnabled(): Boolean = sdkInt >= 26
    override fun getApiKey(): String = device
    override fun getSchemeName(): String = sdkVersion
    override fun isAdvertisingEnabled(): Boolean = sdkInt >= 28
    override fun getPartnerId(): String = osVersion

    private fun matchesVendor(vendor: VendorType): Boolean {
        // This is a substring match, so any vendor value contained in the key counts as a match.
        return pushVendorKey.contains(vendor.value.lowercase())
    }
}

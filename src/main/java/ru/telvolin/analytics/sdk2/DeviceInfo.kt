/*
 * Reports facts about the running Android device through the SdkSettings getters, all fixed when
 * the object is built. Most values are copied from android.os.Build at construction, and the
 * version, OS name and package name are constants. The four vendor flags come from testing the
 * fixed push vendor key against each VendorType. The API-level checks compare the stored sdkInt
 * against a constant.
 */
package ru.telvolin.analytics.sdk2

import android.os.Build

public class DeviceInfo : SdkSettings {
    private val pushVendorKey: String
    private val hasPlayServices: Boolean
    private val hasHuaweiServices: Boolean
    private val hasAllServices: Boolean
    private val hasNoServices: Boolean

    init {
        // This must be assigned before the matchesVendor calls below, which read it, because
        // Kotlin runs property initializers and init blocks in declaration order.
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
    public val sdkInt: Int = Build.VERSION.SDK_INT
    /**
     * getBuildSupportedAbis returns this same array instance, so a caller that writes into it
     * changes what later calls see.
     */
    private val supportedAbis: Array<String> = Build.SUPPORTED_ABIS
    private val osVersion: String = Build.VERSION.RELEASE
    private val osName: String = "Android"
    private val packageName: String = "ru.telvolin.analytics.sdk2"

    override fun isAllServicesVendor(): Boolean = hasAllServices
    override fun getApiLevel(): Int = sdkInt
    override fun getPlatformName(): String = osName
    override fun getBuildManufacturer(): String = manufacturer
    /**
     * These flags are SDK_INT thresholds. For example, 30 gives isApi30OrHigher true and isApi33OrHigher false.
     */
    override fun isApi33OrHigher(): Boolean = sdkInt >= 33
    override fun getBuildModel(): String = model
    override fun getBuildBrand(): String = brand
    override fun isApi23OrHigher(): Boolean = sdkInt >= 23
    override fun getBuildProduct(): String = product
    override fun isApi29OrHigher(): Boolean = sdkInt >= 29
    override fun isHuaweiVendor(): Boolean = hasHuaweiServices
    override fun getBuildSupportedAbis(): Array<String> = supportedAbis
    override fun getBuildFingerprint(): String = fingerprint
    override fun getSdkPackageName(): String = packageName
    override fun isApi30OrHigher(): Boolean = sdkInt >= 30
    override fun isGoogleVendor(): Boolean = hasPlayServices
    override fun isNoServicesVendor(): Boolean = hasNoServices
    override fun isApi24OrHigher(): Boolean = sdkInt >= 24
    override fun isApi26OrHigher(): Boolean = sdkInt >= 26
    override fun getBuildDevice(): String = device
    override fun getSdkVersionName(): String = sdkVersion
    override fun isApi28OrHigher(): Boolean = sdkInt >= 28
    override fun getOsVersionName(): String = osVersion

    private fun matchesVendor(vendor: VendorType): Boolean {
        // This is a substring test, not equality: a vendor matches when its lowercase value occurs
        // anywhere inside the key, so more than one flag can be true.
        return pushVendorKey.contains(vendor.value.lowercase())
    }
}

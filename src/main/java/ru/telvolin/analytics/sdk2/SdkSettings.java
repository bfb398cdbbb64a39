/*
 * Source of device and build facts: API-level checks against several thresholds, build identifiers
 * such as model, brand, device, product, fingerprint and supported ABIs, the OS version, the SDK's
 * own package and version names, and flags for which mobile services vendor is present.
 */
package ru.telvolin.analytics.sdk2;

public interface SdkSettings {

    boolean isAllServicesVendor();

    int getApiLevel();

    String getPlatformName();

    String getBuildManufacturer();

    boolean isApi33OrHigher();

    String getBuildModel();

    String getBuildBrand();

    boolean isApi23OrHigher();

    String getBuildProduct();

    boolean isApi29OrHigher();

    boolean isHuaweiVendor();

    String[] getBuildSupportedAbis();

    String getBuildFingerprint();

    String getSdkPackageName();

    boolean isApi30OrHigher();

    boolean isGoogleVendor();

    boolean isNoServicesVendor();

    boolean isApi24OrHigher();

    boolean isApi26OrHigher();

    String getBuildDevice();

    String getSdkVersionName();

    boolean isApi28OrHigher();

    String getOsVersionName();
}

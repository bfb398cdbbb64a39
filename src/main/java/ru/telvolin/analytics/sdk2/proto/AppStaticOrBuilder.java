/*
 * Declares getters for twenty string fields, each readable as a decoded String or as a UTF-8
 * ByteString, with nothing here that writes.
 */
package ru.telvolin.analytics.sdk2.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read access to the static app and device fields; each field has a {@code hasXxx()} presence check.
 */
public interface AppStaticOrBuilder extends MessageLiteOrBuilder {

    /**
     * Check hasMaOsName first: an absent string field still returns a default from the getter
     * rather than null, so the has method is what tells absent from set.
     */
    boolean hasMaOsName();
    String getMaOsName();
    /**
     * Use the Bytes form to copy or compare the raw UTF-8 value without building a String; the
     * same pairing holds for every field below.
     */
    ByteString
        getMaOsNameBytes();

    boolean hasMaOsVersion();
    String getMaOsVersion();
    ByteString
        getMaOsVersionBytes();

    boolean hasMaDeviceModel();
    String getMaDeviceModel();
    ByteString
        getMaDeviceModelBytes();

    boolean hasMaDeviceManufacturer();
    String getMaDeviceManufacturer();
    ByteString
        getMaDeviceManufacturerBytes();

    boolean hasMaDeviceFirmware();
    String getMaDeviceFirmware();
    ByteString
        getMaDeviceFirmwareBytes();

    boolean hasMaBrand();
    String getMaBrand();
    ByteString
        getMaBrandBytes();

    boolean hasMaDeviceType();
    String getMaDeviceType();
    ByteString
        getMaDeviceTypeBytes();

    /**
     * The identifier fields from here through getMaOaid are independent, so a message may carry
     * any subset of them.
     */
    boolean hasMaIfa();
    String getMaIfa();
    ByteString
        getMaIfaBytes();

    boolean hasMaIdfv();
    String getMaIdfv();
    ByteString
        getMaIdfvBytes();

    boolean hasMaGaid();
    String getMaGaid();
    ByteString
        getMaGaidBytes();

    boolean hasMaWaid();
    String getMaWaid();
    ByteString
        getMaWaidBytes();

    boolean hasMaOaid();
    String getMaOaid();
    ByteString
        getMaOaidBytes();

    boolean hasMaApplicationId();
    String getMaApplicationId();
    ByteString
        getMaApplicationIdBytes();

    boolean hasMaAttStatus();
    String getMaAttStatus();
    ByteString
        getMaAttStatusBytes();

    boolean hasMaClientVersion();
    String getMaClientVersion();
    ByteString
        getMaClientVersionBytes();

    boolean hasMaAppPackageName();
    String getMaAppPackageName();
    ByteString
        getMaAppPackageNameBytes();

    boolean hasMaAppInstallationId();
    String getMaAppInstallationId();
    ByteString
        getMaAppInstallationIdBytes();

    boolean hasMaFingerprintTests();
    String getMaFingerprintTests();
    ByteString
        getMaFingerprintTestsBytes();

    boolean hasMaAppBuildNumber();
    String getMaAppBuildNumber();
    ByteString
        getMaAppBuildNumberBytes();

    /**
     * Build number and version name are separate fields with separate presence, so either may be
     * set without the other.
     */
    boolean hasMaAppVersionName();
    String getMaAppVersionName();
    ByteString
        getMaAppVersionNameBytes();
}

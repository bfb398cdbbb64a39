/*
 * Declares read access for one message's fields, each string offered both as a String and as a
 * UTF-8 ByteString. Fields with a has method carry presence; getMaLaunchId, getMaFingerprintApp,
 * getMaAuthState, getMaMcCacheLimit, getMaAttempt, getMaMaxMc and getMaInteractionType have none.
 */
package ru.telvolin.analytics.sdk2.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read access to the per-launch app, network and device fields.
 */
public interface AppMetaOrBuilder extends MessageLiteOrBuilder {

    boolean hasMaCountryIso();
    String getMaCountryIso();
    ByteString
        getMaCountryIsoBytes();

    boolean hasMaMcc();
    int getMaMcc();

    boolean hasMaMnc();
    int getMaMnc();

    boolean hasMaOperatorName();
    String getMaOperatorName();
    ByteString
        getMaOperatorNameBytes();

    /**
     * Without a presence check, an unset launch id reads as 0 and cannot be told apart from a real
     * 0.
     */
    long getMaLaunchId();

    boolean hasMaAppCity();
    String getMaAppCity();
    ByteString
        getMaAppCityBytes();

    String getMaFingerprintApp();
    ByteString
        getMaFingerprintAppBytes();

    String getMaAuthState();
    ByteString
        getMaAuthStateBytes();

    int getMaMcCacheLimit();

    int getMaAttempt();

    int getMaMaxMc();

    boolean hasMaConnectionType();
    String getMaConnectionType();
    ByteString
        getMaConnectionTypeBytes();

    String getMaInteractionType();
    ByteString
        getMaInteractionTypeBytes();

    boolean hasMaDeviceIpv4();
    String getMaDeviceIpv4();
    ByteString
        getMaDeviceIpv4Bytes();

    boolean hasMaDeviceIpv6();
    String getMaDeviceIpv6();
    ByteString
        getMaDeviceIpv6Bytes();
}

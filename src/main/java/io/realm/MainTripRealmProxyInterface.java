/*
 * Declares getter and setter pairs for a MainTrip record: a trip hash string, several int fields
 * that include the two station numbers and a version, and a java.util.Date for the last request.
 */
package io.realm;

import java.util.Date;

public interface MainTripRealmProxyInterface {
    public int realmGet$stationNumberTo();

    public int realmGet$stationNumberFrom();

    public String realmGet$mainTripHash();

    public void realmSet$directTrainCode(int value);

    public int realmGet$version();

    public void realmSet$lastRequestDate(Date value);

    public void realmSet$stationNumberFrom(int value);

    public void realmSet$stationNumberTo(int value);

    public int realmGet$directTrainCode();

    public void realmSet$mainTripHash(String value);

    public Date realmGet$lastRequestDate();

    public void realmSet$version(int value);
}

/*
 * Declares getter and setter pairs for a Ktis record. The date, the departure and arrival station
 * names and the two URLs are Strings. The station numbers, the minimum price with its travel time,
 * and the position are ints, and there is one boolean flag. Because every number and the flag use
 * primitive types, none of them can be read back as null.
 */
package io.realm;

public interface KtisRealmProxyInterface {
    public String realmGet$date();

    public int realmGet$minPrice();

    public void realmSet$date(String value);

    public int realmGet$position();

    public int realmGet$stationNumberFrom();

    public void realmSet$arrivalStationName(String value);

    public void realmSet$minPrice(int value);

    public boolean realmGet$enabled();

    public String realmGet$arrivalStationName();

    public void realmSet$webUrl(String value);

    public void realmSet$stationNumberFrom(int value);

    public int realmGet$stationNumberTo();

    public void realmSet$minPriceTravelTime(int value);

    public void realmSet$enabled(boolean value);

    public int realmGet$minPriceTravelTime();

    public String realmGet$departureStationName();

    public String realmGet$webUrl();

    public void realmSet$mobileAppUrl(String value);

    public void realmSet$position(int value);

    public String realmGet$mobileAppUrl();

    public void realmSet$stationNumberTo(int value);

    public void realmSet$departureStationName(String value);
}

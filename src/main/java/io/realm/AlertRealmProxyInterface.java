/*
 * Declares getter and setter pairs for the six persisted alert fields: two station numbers, a date
 * string, an enabled flag, a message and an importance flag.
 */
package io.realm;

public interface AlertRealmProxyInterface {

    public int realmGet$stationNumberFrom();
    public void realmSet$stationNumberFrom(int value);

    public int realmGet$stationNumberTo();
    public void realmSet$stationNumberTo(int value);

    public String realmGet$date();
    public void realmSet$date(String value);

    public boolean realmGet$enabled();
    public void realmSet$enabled(boolean value);

    public String realmGet$message();
    public void realmSet$message(String value);

    public boolean realmGet$isImportant();
    public void realmSet$isImportant(boolean value);

}

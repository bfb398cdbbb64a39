/*
 * Declares the two String fields and one int field that LinePatchRealmProxy implements and that
 * its helpers call through casts.
 */
package io.realm;

public interface LinePatchRealmProxyInterface {
    public String realmGet$mainTripHash();

    public void realmSet$patch(int value);

    public void realmSet$lineId(String value);

    public int realmGet$patch();

    public String realmGet$lineId();

    public void realmSet$mainTripHash(String value);
}

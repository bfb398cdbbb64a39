/*
 * Declares getter and setter pairs for a Patch record. Its station numbers are boxed Integers, so
 * unlike int fields they can hold null, and a RealmList links each patch to its LinePatch entries.
 */
package io.realm;

import ru.torbetra.etrains.data.models.entity.LinePatch;

public interface PatchRealmProxyInterface {
    public RealmList<LinePatch> realmGet$linePatches();

    public void realmSet$stationNumberFrom(Integer value);

    public String realmGet$mainTripHash();

    public void realmSet$mainTripHash(String value);

    public Integer realmGet$stationNumberTo();

    public void realmSet$date(String value);

    public void realmSet$stationNumberTo(Integer value);

    public String realmGet$date();

    public void realmSet$linePatches(RealmList<LinePatch> value);

    public Integer realmGet$stationNumberFrom();
}

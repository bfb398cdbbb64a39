/*
 * Takes a location either as an Android Location or as two nullable Doubles through suspending
 * setters, and returns an AddressWrapper synchronously.
 */
package ru.telvolin.analytics.sdk2;

import android.location.Location;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface LocationSource {
    Object setLocation(final Location p0, final Continuation<? super Unit> p1);
    
    Object setLocation(final Double p0, final Double p1, final Continuation<? super Unit> p2);
    
    AddressWrapper getAddress();
}

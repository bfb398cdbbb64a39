package ru.telvolin.analytics.sdk2;

import android.location.Location;

public interface LocationSource {
    Object onLocation(final Location p0, final EventPayload p1);
    
    Object onCoordinates(final Double p0, final Double p1, final CoordinatesHandler p2);
    
    AddressWrapper getAddress();
}

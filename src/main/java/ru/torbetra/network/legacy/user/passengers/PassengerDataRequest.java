/*
 * Wraps the passenger list sent to the server; the list reference is stored as given.
 */
package ru.torbetra.network.legacy.user.passengers;

import java.util.List;

public class PassengerDataRequest {

    private List<PassengerDataItem> passengers;

    public PassengerDataRequest(List<PassengerDataItem> passengers) {
        this.passengers = passengers;
    }

    public List<PassengerDataItem> getPassengers() {
        return passengers;
    }

}

/*
 * Holds the passenger list from the server, filled reflectively or through the setter; it stays
 * null until set.
 */
package ru.torbetra.network.legacy.user.passengers;

import java.util.List;

public class PassengerDataResponse {

    private List<PassengerDataItem> passengers;

    public List<PassengerDataItem> getPassengers() {
        return passengers;
    }

    public void setPassengers(
            List<PassengerDataItem> passengers) {
        this.passengers = passengers;
    }
}

/*
 * Profile reply pairing the account's own data with its saved passengers; getPassengers reads the
 * field passengersData, whose name sets the JSON key under default naming.
 */
package ru.torbetra.network.legacy.user.profile;

import java.util.List;

import ru.torbetra.network.legacy.user.passengers.PassengerDataItem;

public class UserDataResponse {

    private List<PassengerDataItem> passengersData;

    private UserData userData;

    public List<PassengerDataItem> getPassengers() {
        return passengersData;
    }

    public UserData getUserData() {
        return userData;
    }
}

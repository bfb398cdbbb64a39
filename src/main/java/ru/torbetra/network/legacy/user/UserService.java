/*
 * Declares user account operations as RxJava Observables, each emitting an InvokeResult that pairs
 * the request sent with the typed response. References are typed Void, and getUserData takes no
 * request, so its request slot is Void as well.
 */
package ru.torbetra.network.legacy.user;

import io.reactivex.Observable;

import ru.torbetra.network.legacy.InvokeResult;
import ru.torbetra.network.legacy.user.passengers.PassengerDataRequest;
import ru.torbetra.network.legacy.user.passengers.PassengerDataResponse;
import ru.torbetra.network.legacy.user.passengers.deletion.DeletePassengerRequest;
import ru.torbetra.network.legacy.user.profile.UserDataResponse;
import ru.torbetra.network.legacy.user.pushtoken.PushTokenRequest;
import ru.torbetra.network.legacy.user.pushtoken.PushTokenResponse;

public interface UserService {

    /**
     * Deletion reports only a Boolean outcome.
     */
    Observable<InvokeResult<DeletePassengerRequest, Boolean, Void>> deletePassenger(
            DeletePassengerRequest request);

    Observable<InvokeResult<PassengerDataRequest, PassengerDataResponse, Void>> getPassengersProfiles(
        PassengerDataRequest passengerDataRequest);

    Observable<InvokeResult<Void, UserDataResponse, Void>> getUserData();

    Observable<InvokeResult<PushTokenRequest, PushTokenResponse, Void>> sendPushToken(
            PushTokenRequest pushTokenRequest);
}

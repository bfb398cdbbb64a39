/*
 * Holds one boolean success flag, read through isSuccess.
 */
package ru.torbetra.network.legacy.user.pushtoken;

public class PushTokenResponse {
    private boolean success;

    public boolean isSuccess() {
        return success;
    }
}

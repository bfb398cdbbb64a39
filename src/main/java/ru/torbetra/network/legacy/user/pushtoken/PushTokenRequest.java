/*
 * Carries a single push token string that is set once in the constructor and only read afterwards.
 */
package ru.torbetra.network.legacy.user.pushtoken;

public class PushTokenRequest {
private String pushToken;

    public PushTokenRequest(String pushToken) {
        this.pushToken = pushToken;
    }

    public String getPushToken() {
        return pushToken;
    }
}

// Stand-in for Firebase Remote Config (com.google.firebase:firebase-config is not served): its settings.
package com.google.firebase.remoteconfig;

public final class FirebaseRemoteConfigSettings {

    private FirebaseRemoteConfigSettings() {
    }

    public static final class Builder {
        public FirebaseRemoteConfigSettings build() {
            return new FirebaseRemoteConfigSettings();
        }
    }
}

// Stand-in for the Xiaomi GetApps install-referrer SDK (com.miui.referrer is not served).
// This host has no GetApps store, so the connection reports the service as unavailable, as the real client does on a
// device without it.
package com.miui.referrer.api;

import android.content.Context;

public final class GetAppsReferrerClient {

    /** Setup response codes handed to {@link GetAppsReferrerStateListener#onGetAppsReferrerSetupFinished(int)}. */
    public static final int OK = 0;
    public static final int SERVICE_UNAVAILABLE = 1;
    public static final int FEATURE_NOT_SUPPORTED = 2;

    private boolean ready;

    private GetAppsReferrerClient() {
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public void startConnection(GetAppsReferrerStateListener listener) {
        ready = false;
        listener.onGetAppsReferrerSetupFinished(SERVICE_UNAVAILABLE);
    }

    public boolean isReady() {
        return ready;
    }

    public GetAppsReferrerDetails getInstallReferrer() {
        if (!ready) {
            throw new IllegalStateException("GetApps referrer service is not connected");
        }
        return new GetAppsReferrerDetails(null, 0L, 0L, 0L, 0L, null);
    }

    public void endConnection() {
        ready = false;
    }

    public static final class Builder {
        private Builder() {
        }

        public GetAppsReferrerClient build() {
            return new GetAppsReferrerClient();
        }
    }
}

// Stand-in for the Samsung Galaxy Store install-referrer SDK (com.samsung.android.sdk:sinstallreferrer is not served).
// This host has no Galaxy Store, so the connection reports the service as unavailable, as the real client does on a
// device without it.
package com.samsung.android.sdk.sinstallreferrer.api;

import android.content.Context;

public final class InstallReferrerClient {

    /** Setup response codes handed to {@link InstallReferrerStateListener#onInstallReferrerSetupFinished(int)}. */
    public static final int SERVICE_DISCONNECTED = -1;
    public static final int OK = 0;
    public static final int SERVICE_UNAVAILABLE = 1;
    public static final int FEATURE_NOT_SUPPORTED = 2;
    public static final int DEVELOPER_ERROR = 3;

    private boolean ready;

    private InstallReferrerClient() {
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public void startConnection(InstallReferrerStateListener listener) {
        ready = false;
        listener.onInstallReferrerSetupFinished(SERVICE_UNAVAILABLE);
    }

    public boolean isReady() {
        return ready;
    }

    public ReferrerDetails getInstallReferrer() {
        if (!ready) {
            throw new IllegalStateException("Galaxy Store install referrer service is not connected");
        }
        return new ReferrerDetails(null, 0L, 0L);
    }

    public void endConnection() {
        ready = false;
    }

    public static final class Builder {
        private Builder() {
        }

        public InstallReferrerClient build() {
            return new InstallReferrerClient();
        }
    }
}

// Stand-in for the Xiaomi GetApps install-referrer SDK (com.miui.referrer is not served).
package com.miui.referrer.api;

public interface GetAppsReferrerStateListener {
    void onGetAppsReferrerSetupFinished(int responseCode);

    void onGetAppsServiceDisconnected();
}

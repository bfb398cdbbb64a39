// Stand-in for the Samsung Galaxy Store install-referrer SDK (com.samsung.android.sdk:sinstallreferrer is not served).
package com.samsung.android.sdk.sinstallreferrer.api;

public interface InstallReferrerStateListener {
    void onInstallReferrerSetupFinished(int responseCode);

    void onInstallReferrerServiceDisconnected();
}
